// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which Maven Central does not
// serve: the holder of a binding's ViewStub.
package androidx.databinding;

import android.view.ViewStub;

import androidx.annotation.Nullable;

public class ViewStubProxy {
  @Nullable
  private ViewStub mViewStub;

  public ViewStubProxy(ViewStub viewStub) {
    mViewStub = viewStub;
    viewStub.setOnInflateListener((stub, inflated) -> mViewStub = null);
  }

  /** The stub until it has been inflated, then null. */
  @Nullable
  public ViewStub getViewStub() {
    return mViewStub;
  }

  public boolean isInflated() {
    return mViewStub == null;
  }
}
