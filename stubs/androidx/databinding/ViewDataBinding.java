// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which Maven Central does not
// serve: only what the app's data-binding classes call. A binding keeps its layout's root view; the class for a
// layout is made by the app's DataBinderMapperImpl, as data binding's generated code does.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
  private final View mRoot;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(bindingComponent, view, layoutId);
  }
}
