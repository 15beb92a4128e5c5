/*
 * Fragment that defers inflating its real layout until it is visible. onCreateView returns a
 * wrapper holding a ViewStub whose layout comes from the subclass. The stub is inflated there only
 * if the fragment is already visible and not yet inflated; otherwise that happens on the next
 * onResume. After inflation the view is bound with DataBindingUtil, and a single setup runs:
 * screenName, binding, getData, registerObserve, initView, initOnClickListener. hasInflated
 * prevents a second setup and is cleared in onDestroyView and onDetach, so a newly created view
 * gets set up again.
 */
package com.norribex.and_ar_draw.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.norribex.and_ar_draw.databinding.FragmentViewstubBinding

abstract class BaseViewStubFragment<T : ViewDataBinding> : Fragment() {
    protected var screenName: String? = null
    protected abstract fun provideNameScreen(): String
    /**
     * True between onResume and onPause, so a view recreated while the fragment is still resumed
     * inflates at once in onCreateView.
     */
    private var visible: Boolean = false
    private var hasInflated = false
    private var mViewStub: ViewStub? = null
    protected lateinit var binding: T
    private lateinit var stubBinding: FragmentViewstubBinding

    private var mSavedInstanceState: Bundle? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        stubBinding = FragmentViewstubBinding.inflate(inflater, container, false)
        mViewStub = stubBinding.fragmentViewStub.viewStub
        // The layout resource has to be set before inflate() is called.
        mViewStub?.layoutResource = getViewStubLayoutResource()
        // Kept so the deferred inflation in onResume can pass the same state to the setup hooks.
        mSavedInstanceState = savedInstanceState
        // See if visible and inflate if so.
        if (visible && !hasInflated) {
            val inflatedView = mViewStub?.inflate()
            if (inflatedView != null) {
                inflatedView.let {
                    // If bind returns null, the setup hooks do not run and hasInflated stays
                    // false.
                    DataBindingUtil.bind<T>(it)?.let { binding ->
                        onCreateViewAfterViewStubInflated(binding, it, mSavedInstanceState)
                        hasInflated = true
                    }
                }
            }
        }

        return stubBinding.root
    }

    open fun registerObserve() {}
    private fun onCreateViewAfterViewStubInflated(
        binding: T?,
        inflateView: View?,
        savedInstanceState: Bundle?
    ) {
        screenName = provideNameScreen()
        // Callers pass only the non-null result of bind, so this assertion holds on both paths.
        this.binding = binding!!
        getData()
        registerObserve()
        initView()
        initOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        visible = true
        // Deferred path for when the view was created before the fragment became visible.
        if (mViewStub != null && !hasInflated) {
            val inflatedView = mViewStub?.inflate()
            if (inflatedView != null) {
                inflatedView.let {
                    DataBindingUtil.bind<T>(it)?.let { binding ->
                        onCreateViewAfterViewStubInflated(binding, it, mSavedInstanceState)
                        hasInflated = true
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        visible = false
    }

    override fun onDetach() {
        super.onDetach()
        hasInflated = false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Reset the inflation flag
        hasInflated = false
    }

    protected abstract fun getViewStubLayoutResource(): Int
    abstract fun initView()
    open fun getData() {}
    open fun initOnClickListener() {}

}
