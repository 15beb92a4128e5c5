package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.admodule.manager.PurchaseManager
import com.norribex.and_ar_draw.MyApplication
import com.norribex.and_ar_draw.R
import kotlinx.coroutines.launch

private const val WEEKLY = "com.norribex.ardrawing.sketch.weekly"
private const val MONTHLY = "com.norribex.ardrawing.sketch.monthly"
private const val YEARLY = "com.norribex.ardrawing.sketch.yearly"

/**
 * Base for view-binding dialogs. getData runs in onCreate, initView and initOnClickListener once
 * the view exists, so subclasses that inflate in their own onCreateView get the same order.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    val cemAdManager by lazy {
        CemAdManager.getInstance(MyApplication.appContext)
    }
    lateinit var binding: VB

    abstract fun binding(viewGroup: ViewGroup?, attachToParent: Boolean): VB
    protected abstract fun provideScreenName(): String
    abstract fun initView()
    abstract fun initOnClickListener()
    open fun getData() {}

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = binding(container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initOnClickListener()
    }

    /**
     * Back runs the listener instead of cancelling the dialog.
     */
    fun setOnBackPressedListener(onBack: () -> Unit) {
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(this) { onBack() }
    }

    protected fun showAndReloadNative(nativeAdView: CustomNativeView, configKey: String) {
        lifecycleScope.launch {
            // Loads again each time the dialog resumes, like BaseFragment.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cemAdManager.loadAndShowNativeByPlacement(binding.root.context, nativeAdView, configKey, provideScreenName())
            }
        }
    }

    /**
     * Store price of a plan, or the app's fallback price while the store gives none.
     */
    fun getPrice(id: String): String {
        return PurchaseManager.getInstance()?.getPrice(id) ?: when (id) {
            WEEKLY -> "$2.99"
            MONTHLY -> "$7.99"
            YEARLY -> "$14.99"
            else -> ""
        }
    }

    /**
     * The plan's price spread over its weeks, in the price's own currency sign, e.g. "$7.99"
     * monthly gives "$1.84/week".
     */
    fun getPerWeek(id: String): String {
        val weeks = when (id) {
            WEEKLY -> 1.0
            MONTHLY -> 52.0 / 12
            YEARLY -> 52.0
            else -> return ""
        }
        val price = getPrice(id)
        val amount = Regex("[0-9]+([.,][0-9]+)?").find(price) ?: return price
        val perWeek = String.format(java.util.Locale.US, "%.2f", amount.value.replace(',', '.').toDouble() / weeks)
        return price.replaceRange(amount.range, perWeek) + "/" + getString(R.string.week)
    }

    /**
     * The free-trial line of a plan, as BaseActivity.getJust.
     */
    fun getJust(id: String): String {
        val period = when (id) {
            WEEKLY -> getString(R.string.week)
            YEARLY -> getString(R.string.year)
            else -> return ""
        }
        return getString(R.string._3_days_free_then_just) + " " + getPrice(id) + "/" + period
    }
}
