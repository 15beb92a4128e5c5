/*
 * Shows a subscription paywall with a muted, looping background video and a choice between weekly
 * and yearly plans, then buys or restores through the shared PurchaseManager singleton. initView
 * registers this activity as the purchase callback, so purchase results come back through
 * onPurchaseSuccess and onPurchaseFailed. The plan click handlers write the chosen product ID into
 * idPurchase, and the continue button reads it when it starts the purchase. Both the success path
 * and the quit path end by opening HomeActivity and finishing this screen.
 */
package com.norribex.and_ar_draw.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.ActivityInApp1Binding
import com.norribex.and_ar_draw.ui.fragment.CompanyInfoFragment
import com.norribex.and_ar_draw.utils.changeColor
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.toastMessageShortTime
import com.norribex.and_ar_draw.utils.visible
import com.norribex.firebase_module.analytics.CemAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InApp1Activity : Hilt_InApp1Activity<ActivityInApp1Binding>(), PurchaseCallback {

    /**
     * Product ID that the continue button will buy; its yearly default is why initView preselects
     * the yearly card.
     */
    var idPurchase = "com.norribex.ardrawing.sketch.yearly"

    override fun getViewBinding(): ActivityInApp1Binding {
        return ActivityInApp1Binding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String = "InApp1"

    override fun initView() {
        viewFullScreen()
        cemAdManager.setShowIAP()
        CemAnalytics.logEventAndParams(this, "IAP_intro_show")
        binding.tvPremium.changeColor(Color.parseColor("#D377FF"),Color.parseColor("#7242F9"))

        val videoPath = "android.resource://${binding.root.context.packageName}/${R.raw.inapp}"
        binding.vView.setVideoURI(Uri.parse(videoPath))
        PurchaseManager.getInstance()?.setCallback(this)
        // Playback starts only once the video is prepared, muted on both channels and looping.
        binding.vView.setOnPreparedListener { player ->
            player.setVolume(0f, 0f)
            player.isLooping = true
            binding.vView.start()
        }
        binding.tvPriceWeek.text = getPriceWithSegment("com.norribex.ardrawing.sketch.weekly")
        binding.tvPriceYear.text = getPriceWithSegment("com.norribex.ardrawing.sketch.yearly")

        // Syncs the selection highlight with idPurchase; the else branch runs only if idPurchase
        // holds another value when initView runs.
        if (idPurchase == "com.norribex.ardrawing.sketch.yearly"){
            binding.ctlWeekly.isSelected = false
            binding.imgWeek.isSelected = false
            binding.ctlYearly.isSelected = true
            binding.imgYear.isSelected = true
            binding.tvJust.text = getJust(idPurchase)
        }else{
            binding.cancelAny.visible()
        }
    }

    override fun onClickListener() {
        super.onClickListener()

        binding.imgCancel.setOnSingleClickListener {
            CemAnalytics.logEventAndParams(this, "IAP_intro_click_quit")
            // Quitting first shows the "inter_splash" interstitial, and navigation to home waits
            // for its callback.
            cemAdManager.showInterstitialReloadCallback(this, "inter_splash"){
                startMain()
            }
        }
        binding.tvPrivacy.setOnSingleClickListener {
            CompanyInfoFragment.newInstance(this, "TYPE_POLICY")
        }

        binding.tvTerm.setOnSingleClickListener {
            CompanyInfoFragment.newInstance(this, "TYPE_TERM")
        }

        // Each plan handler switches the card and its icon as a pair, so only one plan looks
        // selected at a time.
        binding.ctlWeekly.setOnSingleClickListener {
            binding.ctlWeekly.isSelected = true
            binding.imgWeek.isSelected = true
            binding.ctlYearly.isSelected = false
            binding.imgYear.isSelected = false
            idPurchase = "com.norribex.ardrawing.sketch.weekly"
            binding.tvJust.text = getJust(idPurchase)
            binding.cancelAny.visible()
        }

        binding.ctlYearly.setOnSingleClickListener {
            binding.ctlWeekly.isSelected = false
            binding.imgWeek.isSelected = false
            binding.ctlYearly.isSelected = true
            binding.imgYear.isSelected = true
            idPurchase = "com.norribex.ardrawing.sketch.yearly"
            binding.tvJust.text = getJust(idPurchase)
            binding.cancelAny.visible()
        }
        binding.btnRestore.setOnSingleClickListener {
            // Restore and purchase calls run on the IO dispatcher inside lifecycleScope, which
            // cancels them if the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                PurchaseManager.getInstance()?.restorePurchases(this@InApp1Activity)
            }
        }

        binding.btnContinue.setOnSingleClickListener {
            // Adds the selected product ID to the analytics event so continue clicks can be told
            // apart by plan.
            val params = hashMapOf("PRODUCT_ID" to idPurchase)
            CemAnalytics.logEventAndParams(this, "IAP_intro_click_continue", params)
            lifecycleScope.launch(Dispatchers.IO) {
                PurchaseManager.getInstance()?.purchaseSub(this@InApp1Activity, idPurchase)
            }
        }
    }

    private fun startMain(){
        startActivity(Intent(this@InApp1Activity, HomeActivity::class.java))
        finish()
    }

    override fun onPurchaseSuccess() {
        // The purchase is started from an IO coroutine, so its callbacks may arrive off the main
        // thread; the UI work and navigation are posted to it.
        runOnUiThread {
            logManyParams("IAP_intro_pay_success", idPurchase)
            // Sets the VIP flag before leaving; the failure path resets it to false.
            CemAdManager.getInstance(this@InApp1Activity).setIsVip(true)
            toastMessageShortTime(getString(R.string.purchase_success))
            startMain()
        }
    }

    override fun onPurchaseFailed() {
        runOnUiThread {
            CemAdManager.getInstance(this@InApp1Activity).setIsVip(false)
            toastMessageShortTime(getString(R.string.an_error_occurred_please_try_again))
            CemAnalytics.logEventAndParams(this@InApp1Activity, "IAP_intro_pay_fail")
        }
    }

    /**
     * Per-item purchase results are ignored on this screen.
     */
    override fun onItemSuccess(productId: String, quantity: Int) {
    }


}
