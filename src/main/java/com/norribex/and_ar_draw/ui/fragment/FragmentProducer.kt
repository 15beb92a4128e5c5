package com.norribex.and_ar_draw.ui.fragment

import androidx.fragment.app.Fragment

/** Part of the viewModels() delegate: supplies the owning fragment. */
internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Always returns the fragment instance given at construction.
        return fragment
    }
}
