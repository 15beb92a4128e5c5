package com.norribex.and_ar_draw.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment it was built with.
 */
private class FragmentProducer(val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke() = viewModelsFragment
}
