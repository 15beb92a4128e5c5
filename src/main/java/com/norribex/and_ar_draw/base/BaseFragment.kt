/*
 * Base fragment that creates a ViewBinding and runs a fixed setup sequence, with helpers for ads,
 * a status-bar margin and a feature-lock config. onCreateView assigns binding first and then calls
 * getData, fetchData, initView, initClickListener and observeData in that order, so every hook can
 * use binding. The ad helpers run in lifecycleScope with repeatOnLifecycle(RESUMED), so each load
 * block starts again on every resume and is cancelled when the fragment leaves the resumed state.
 * lockFeature parses a JSON string from the ad manager with Gson.
 */
package com.norribex.and_ar_draw.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.and_ar_draw.MyApplication
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.DataFeature
import com.norribex.and_ar_draw.data.model.LockFeature
import com.norribex.and_ar_draw.utils.getStatusBarHeight
import com.google.gson.Gson
import kotlinx.coroutines.launch

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    protected var screenName: String? = null
    protected abstract fun provideScreenName(): String

    /**
     * Resolved lazily from the application context, so first access does not need an attached
     * activity.
     */
    val cemAdManager by lazy {
        CemAdManager.getInstance(MyApplication.appContext)
    }
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    abstract fun getViewBinding(): T
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding()
        getData()
        fetchData()
        initView()
        initClickListener()
        observeData()
        return binding.root
    }

    protected fun showAndReloadNative(nativeAdView: CustomNativeView, configKey: String) {
        lifecycleScope.launch {
            // The block runs each time the lifecycle reaches RESUMED, so the native ad is loaded
            // and shown again after every return to this screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cemAdManager.loadAndShowNativeByPlacement(binding.root.context, nativeAdView, configKey, provideScreenName())
            }
        }
    }

    protected fun showBannerAds(
        activity: FragmentActivity?,
        view: ViewGroup,
        configKey: String,
        callback: BannerAdListener? = null
    ) {
        // Without an activity no banner coroutine is started.
        if (activity == null) return
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Takes the manager instance from the given activity rather than the lazily
                // created cemAdManager.
                CemAdManager.getInstance(activity).loadBannerAndShowByActivity(activity, view, configKey, listener = callback, screen_name = provideScreenName())
            }
        }
    }

    /**
     * Extension on the host activity that uses its status bar height as the top margin of the view
     * with id imgTop. Any exception, including an unset binding, is printed and swallowed.
     */
    fun FragmentActivity.topMarginStatusBar() {
        try {
            this@BaseFragment.supportSetMargin(this.getStatusBarHeight(), binding.root.findViewById(R.id.imgTop))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes the margin only when the view exists, its params are ConstraintLayout.LayoutParams
     * and the height is positive; otherwise the layout is left unchanged.
     */
    private fun supportSetMargin(topMargin: Int, view: View?) {
        (view?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            if (topMargin > 0) {
                params.topMargin = topMargin
            }
        }
    }

    /**
     * Any exception while parsing or reading features, including malformed JSON, falls back to a
     * default LockFeature().
     */
    fun lockFeature(): LockFeature {
        return try {
            Gson().fromJson(cemAdManager.featureLock(), DataFeature::class.java).features
        } catch (e: Exception) {
            e.printStackTrace()
            LockFeature()
        }
    }

    /**
     * No-op hooks that onCreateView calls in the order they are declared here.
     */
    open fun getData() {}
    open fun fetchData() {}
    open fun initView() {}
    open fun initClickListener() {}
    open fun observeData() {}

    override fun onDestroy() {
        super.onDestroy()
    }
}
