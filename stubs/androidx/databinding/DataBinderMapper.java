// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which Maven Central does not
// serve: the mapper from a layout to its binding class, which the app's generated DataBinderMapperImpl extends.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
  /** The binding of the layout layoutId over view, or null when the layout has no data binding. */
  public abstract ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId);

  /** The layout id that a binding root's tag names, or 0. */
  public abstract int getLayoutId(String tag);
}
