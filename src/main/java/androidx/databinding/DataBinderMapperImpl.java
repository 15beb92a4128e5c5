package androidx.databinding;

import android.view.View;

import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.databinding.FragmentCompanyInfoBindingImpl;

/**
 * What data binding's compiler would generate for this app: the binding class of each layout that
 * uses data binding, by layout id (written by hand, as the build has no data-binding compiler).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_COMPANY_INFO = "layout/fragment_company_info_0";

  @Override
  public ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.fragment_company_info) {
      return new FragmentCompanyInfoBindingImpl(bindingComponent, view);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_COMPANY_INFO.equals(tag) ? R.layout.fragment_company_info : 0;
  }
}
