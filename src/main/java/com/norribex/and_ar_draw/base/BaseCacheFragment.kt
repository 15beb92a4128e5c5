/*
 * Fragment that inflates its layout once and keeps that view in a field, handing the same view
 * back on every later onCreateView call. One-time setup hooks run on the first onViewCreated only,
 * in the order bundle, UI, data, listeners, observers. fetchData runs on each onViewCreated.
 */
package com.norribex.and_ar_draw.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

//This class is created for keep rendered views


open class BaseCacheFragment(val layoutId: Int) : Fragment(layoutId) {

    var TAG: String = this.javaClass.simpleName
    private var cachedView: View? = null
    var isFirstCreateView = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first call takes the view Fragment inflates from layoutId, and the !! throws if none
        // comes back. Later calls return the stored view.
        cachedView = cachedView ?: super.onCreateView(inflater, container, savedInstanceState)!!.also { cachedView = it }
        return cachedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag keeps setup from running again on the reused view, which would register
        // listeners and observers a second time.
        if (cachedView != null && isFirstCreateView) {
            isFirstCreateView = false
            getDataBundle()
            initUI()
            initData()
            initListener()
            initObservers()
        }
        fetchData()
    }

    open fun getDataBundle() {}
    open fun dispatchTouchEvent(event: MotionEvent) {}


    open fun initUI() {}

    open fun initData() {}

    open fun initListener() {}

    open fun initObservers() {}

    open fun fetchData() {}


}
