package com.norribex.and_ar_draw.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norribex.and_ar_draw.R;

/**
 * The concrete binding of fragment_company_info, as data binding's compiler would generate it (the
 * layout has no variables, so there is nothing to bind beyond its three views).
 */
public class FragmentCompanyInfoBindingImpl extends FragmentCompanyInfoBinding {
  public FragmentCompanyInfoBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.btnBack),
        (TextView) root.findViewById(R.id.tvTitle), (WebView) root.findViewById(R.id.wvPrivacyPolicy));
  }
}
