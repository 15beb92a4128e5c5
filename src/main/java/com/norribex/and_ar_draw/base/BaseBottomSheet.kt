/*
 * Base bottom sheet that gets its view from a subclass-supplied ViewBinding and runs setup hooks
 * in a fixed order. Arguments reach getData in onCreate, the binding is built and its root
 * returned in onCreateView, then observers, view setup and click listeners run in onViewCreated.
 */
package com.norribex.and_ar_draw.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, so reading it before then throws.
     */
    lateinit var binding: VB

    abstract fun binding(viewGroup: ViewGroup?, attachToParent: Boolean): VB
    abstract fun initOnClickListener()
    abstract fun initView()
    open fun registerObserve() {}
    open fun getData(data: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getData(this.arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = binding(container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        registerObserve()
        initView()
        initOnClickListener()
    }
}
