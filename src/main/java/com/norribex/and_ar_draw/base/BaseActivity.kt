/*
 * Generic base for screens built on view binding. onCreate applies the saved language, inflates
 * and sets the binding, and stores the screen name. It then calls the overridable hooks in a fixed
 * order: fetchData, getData, onClickListener, initView, registerObserve. The class also offers
 * lifecycle-bound banner and native ad helpers, builds subscription price strings with fallback
 * prices, and logs an analytics event with usage parameters.
 */
package com.norribex.and_ar_draw.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding

import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.admodule.manager.PurchaseManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.utils.COUNTRY
import com.norribex.and_ar_draw.utils.DAY_BUY_SUCCESS
import com.norribex.and_ar_draw.utils.DRAWING_DRAWED
import com.norribex.and_ar_draw.utils.PRODUCT_ID
import com.norribex.and_ar_draw.utils.SHOW_IAP
import com.norribex.and_ar_draw.utils.configLanguage
import com.norribex.and_ar_draw.utils.getStatusBarHeight
import com.norribex.firebase_module.analytics.CemAnalytics

import java.util.Locale

import kotlinx.coroutines.launch

abstract class BaseActivity <T: ViewBinding> : AppCompatActivity() {

    /**
     * Created on first use, which is the configLanguage call in onCreate.
     */
    val cemAdManager: CemAdManager by lazy { CemAdManager.getInstance(this@BaseActivity) }

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    protected var screenName: String? = null

    abstract fun getViewBinding(): T

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before getViewBinding, so any locale change it makes is already in place when the
        // layout is inflated.
        configLanguage(cemAdManager.getLanguage())
        binding = getViewBinding()
        setContentView(binding.root)
        screenName = provideScreenName()

        fetchData()
        getData()
        onClickListener()
        initView()
        registerObserve()
    }

    protected abstract fun provideScreenName(): String

    open fun fetchData() {}
    open fun getData() {}
    open fun onClickListener() {}
    open fun registerObserve() {}

    /**
     * Lets the layout extend under a transparent status bar. It then pushes the view with id
     * btnBack down by the status bar height. Call it only after onCreate has set binding.
     */
    fun viewFullScreen(){
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        try {
            // findViewById returns null when the layout has no btnBack, and supportSetMargin then
            // leaves everything unchanged.
            supportSetMargin(getStatusBarHeight(),binding.root.findViewById<View>(R.id.btnBack))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun supportSetMargin(topMargin: Int, view: View?) {
        // The safe cast yields null for a missing view or for params that are not ConstraintLayout
        // params. A zero height is also skipped.
        val params = view?.layoutParams as? ConstraintLayout.LayoutParams
        if(params != null && topMargin>0){
            params.topMargin = topMargin

        }
    }
    /**
     * repeatOnLifecycle(RESUMED) runs the block each time the activity resumes and cancels it on
     * pause. The banner is therefore requested again after every return to the foreground.
     */
    protected fun showBannerAds(view: ViewGroup, configKey: String, callback: BannerAdListener? = null) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                CemAdManager.getInstance(this@BaseActivity).loadBannerAndShowByActivity(
                    activity = this@BaseActivity,
                    layoutContainer = view,
                    id = configKey,
                    listener = callback,
                    screen_name = provideScreenName()
                )
            }
        }
    }
    /**
     * The native ad is reloaded on every resume, in the same way as showBannerAds.
     */
    protected fun showAndReloadNative(nativeView: CustomNativeView, configKey: String) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cemAdManager.loadAndShowNativeByPlacement(
                    binding.root.context,
                    nativeView,
                    configKey,
                    provideScreenName()
                )
            }
        }
    }
    /**
     * This loads once per call and is not restarted on resume, unlike showAndReloadNative.
     */
    protected fun loadAndShowNative(nativeView: CustomNativeView, configKey: String) {
        lifecycleScope.launch {
            cemAdManager.loadAndShowNativeByPlacement(binding.root.context, nativeView, configKey, provideScreenName())

        }
    }
    /**
     * For the weekly id it returns the store price or the "$2.99" fallback, plus "/" and the week
     * string. For example, a store price of "$3.49" gives "$3.49/" followed by the week text. The
     * yearly id returns only the billed-annually text, and any other id returns an empty string. A
     * null PurchaseManager instance also leads to the fallback.
     */
    fun getDesPrice(id: String): String {
        var mes = ""
        if (id =="com.norribex.ardrawing.sketch.weekly") {
            val price: String = if (PurchaseManager.getInstance()?.getPrice("com.norribex.ardrawing.sketch.weekly") != null) PurchaseManager.getInstance()?.getPrice(
                "com.norribex.ardrawing.sketch.weekly"
            )+"/"+getString(R.string.week) else "$2.99/"+getString(R.string.week)
            mes += "$price"
        } else if (id == "com.norribex.ardrawing.sketch.yearly") {
            mes = mes + getString(R.string.billed_annually)
        }
        return mes
    }

    /**
     * Like getDesPrice, but the yearly id yields its price per year, with a "$14.99" fallback.
     */
    fun getPriceWithSegment(id: String): String {
        var mes = ""
        if (id =="com.norribex.ardrawing.sketch.weekly") {
            val price: String = if (PurchaseManager.getInstance()?.getPrice("com.norribex.ardrawing.sketch.weekly") != null) PurchaseManager.getInstance()?.getPrice(
                "com.norribex.ardrawing.sketch.weekly"
            )+"/"+getString(R.string.week) else "$2.99 /"+getString(R.string.week)
            mes += "$price"
        } else if (id == "com.norribex.ardrawing.sketch.yearly") {
            val price: String = if (PurchaseManager.getInstance()?.getPrice("com.norribex.ardrawing.sketch.yearly") != null) PurchaseManager.getInstance()?.getPrice(
                "com.norribex.ardrawing.sketch.yearly"
            )+"/"+getString(R.string.year) else "$14.99/"+getString(R.string.year)
            mes = mes + price
        }
        return mes
    }

    /**
     * Prefixes the trial text to the price, separated by a space. Ids other than weekly or yearly
     * return an empty string.
     */
    fun getJust(id: String): String {
        var mes = ""
        if (id =="com.norribex.ardrawing.sketch.weekly") {
            val price: String = if (PurchaseManager.getInstance()?.getPrice("com.norribex.ardrawing.sketch.weekly") != null) PurchaseManager.getInstance()?.getPrice(
                "com.norribex.ardrawing.sketch.weekly"
            )+"/"+getString(R.string.week) else "$2.99/"+getString(R.string.week)
            mes += getString(R.string._3_days_free_then_just) + " $price"
        } else if (id == "com.norribex.ardrawing.sketch.yearly") {
            val price: String = if (PurchaseManager.getInstance()?.getPrice("com.norribex.ardrawing.sketch.yearly") != null) PurchaseManager.getInstance()?.getPrice(
                "com.norribex.ardrawing.sketch.yearly"
            )+"/"+getString(R.string.year) else "$14.99/"+getString(R.string.year)
            mes = mes + getString(R.string._3_days_free_then_just) + " $price"
        }
        return mes
    }

    /**
     * productId defaults to "empty" when the caller has no product.
     */
    fun logManyParams(nameEvent: String, productId: String = "empty") {
        val paramMap: HashMap<String, String> = HashMap()

        paramMap[DRAWING_DRAWED] = cemAdManager.getCountDraw().toString()
        paramMap[SHOW_IAP] = cemAdManager.getShowIAP().toString()

        val currentTime = System.currentTimeMillis()
        val downloadTime = cemAdManager.getDayDownApp()
        // A download time later than the current clock gives a negative day count.
        val daysSinceDownload = convertMillisecondsToDays(currentTime - downloadTime)

        paramMap[DAY_BUY_SUCCESS] = daysSinceDownload.toString()
        // This gives the country name in the default locale's language, or an empty string if that
        // locale has no country.
        paramMap[COUNTRY] = Locale.getDefault().displayCountry
        paramMap[PRODUCT_ID] = productId

        CemAnalytics.logEventAndParams(this@BaseActivity, nameEvent, paramMap)
    }

    private fun convertMillisecondsToDays(milliseconds: Long): Int {
        // 86,400,000 fits in an Int. The Long division truncates, so for example 36 hours becomes
        // 1 day.
        val millisecondsInADay = 24 * 60 * 60 * 1000
        return (milliseconds / millisecondsInADay).toInt()
    }
}
