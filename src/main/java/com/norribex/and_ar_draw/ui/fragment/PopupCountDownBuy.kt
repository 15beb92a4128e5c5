/*
 * Shows a dialog that cannot be cancelled and offers three exits: quit, which closes the dialog
 * and finishes the host activity; buy through PopupPurchase; or watch an ad. The ad button picks
 * the interstitial placement "inter_popup" when cemAdManager.isShowInterPopUp is set, and
 * otherwise the rewarded placement "reward_ads". A rewarded ad is loaded first if it is not ready.
 * ctlLoading covers the dialog from the tap until each path reaches an outcome. Success reports
 * through onCallback: onBillingSuccess after a purchase, and onWatchFinish after an ad. Each
 * success also dismisses the dialog.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.data.ErrorCode
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.CemRewardAd
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.norribex.admodule.inter.InterstitialShowCallback
import com.norribex.admodule.inter.RewardLoadCallback
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.LayoutFullExperienceBinding
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.toastMessageShortTime
import com.norribex.and_ar_draw.utils.visible
import com.norribex.firebase_module.analytics.CemAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopupCountDownBuy : Hilt_PopupCountDownBuy<LayoutFullExperienceBinding>() {

    companion object {
        fun newInstance(act: FragmentActivity? = null, onItemFinishClick: OnWatchAds? = null) {
            // The fragment manager rejects show() once it is destroyed or its state is saved, so
            // the dialog is skipped in those cases.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val buy = PopupCountDownBuy()
                buy.arguments = Bundle()
                buy.setOnCallBack(onItemFinishClick)
                buy.show(act.supportFragmentManager, null)
            }
        }
    }

    /**
     * Set before show(). When it is null, outcomes still dismiss the dialog but nobody is told.
     */
    var onCallback: OnWatchAds? = null

    fun setOnCallBack(callback: OnWatchAds?) {
        onCallback = callback
    }

    interface OnWatchAds {
        fun onWatchFinish()
        fun onBillingSuccess()
    }

    override fun provideScreenName(): String {
        return "popup_take_photo"
    }

    override fun onStatusBarHeightCalculated(height: Int) {
    }

    override fun onNavigationBarHeightCalculated(height: Int) {
    }

    override fun binding(viewGroup: ViewGroup?, attachToParent: Boolean): LayoutFullExperienceBinding {
        return LayoutFullExperienceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        CemAnalytics.logEventAndParams(activity, "Sketch_pop_up_finish_shown")
        // Taps outside and the back key no longer dismiss on their own, so the only back handling
        // is the listener below, which also finishes the activity.
        isCancelable = false
        setOnBackPressedListener {
            dismiss()
            activity?.finish()
        }
    }


    override fun initOnClickListener() {
        binding.apply {
            imgBack.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(activity, "Sketch_pop_up_finish_click_quit")
                // Quitting leaves the screen, as back does: the free time is over.
                dismiss()
                activity?.finish()
            }
            ctlButton.setOnSingleClickListener {
                // The purchase popup opens on top, and this dialog stays open unless onPurchase
                // fires.
                PopupPurchase.newInstance(activity, object : OnPurchaseState {
                    override fun onPurchase() {
                        dismiss()
                        onCallback?.onBillingSuccess()
                    }

                })
            }
            btnAds.setOnSingleClickListener {
                ctlLoading.visible()
                // The interstitial branch loads a fresh ad on every tap and shows it as soon as it
                // arrives.
                if (cemAdManager.isShowInterPopUp) {
                    activity?.let { act ->
                        Log.d("TAG666", "vao inter: ")
                        cemAdManager.loadInterstitialByPlacements(
                            act,
                            "inter_popup",
                            object : InterstitialLoadCallback {
                                override fun onAdLoaded(cemInterstitialAd: CemInterstitialAd?) {
                                    // The overlay is hidden before showing, because the ad covers
                                    // the screen.
                                    ctlLoading.gone()
                                    cemAdManager.showInterstitialReloadInterface(
                                        act,
                                        "inter_popup",
                                        object : InterstitialShowCallback {
                                            override fun onAdShowedCallback(network: AdNetwork) {

                                            }

                                            // Closing the interstitial counts as finishing the
                                            // watch.
                                            override fun onDismissCallback(network: AdNetwork) {
                                                dismiss()
                                                onCallback?.onWatchFinish()
                                            }

                                            // The overlay is already hidden here. The dialog
                                            // closes without onWatchFinish, so the caller is not
                                            // told.
                                            override fun onAdFailedToShowCallback(error: String) {
                                                act.toastMessageShortTime(
                                                    getString(R.string.an_error_occurred_please_try_again)
                                                )
                                                dismiss()
                                            }

                                            override fun onAdClicked() {
                                                //ignoring
                                            }
                                        }
                                    )
                                }

                                // A load failure also closes the dialog with no callback. The
                                // rewarded path below instead keeps the dialog open.
                                override fun onAdFailedToLoaded(error: ErrorCode) {
                                    ctlLoading.gone()
                                    act.toastMessageShortTime(
                                        getString(R.string.an_error_occurred_please_try_again)
                                    )
                                    dismiss()
                                }

                            })
                    }
                } else {
                    // An already loaded rewarded ad is shown at once. Otherwise it is loaded
                    // first, and the overlay stays visible while loading.
                    activity?.let { act ->
                        if (cemAdManager.isRewardLoaded("reward_ads")) {
                            showRewardWhenAlReady()
                        } else {
                            Log.d("TAG666", "vao reward: ")
                            cemAdManager.loadRewardByPlacementInterface(act, "reward_ads", object :
                                RewardLoadCallback {
                                override fun onLoaded(rewardAds: CemRewardAd?) {
                                    showRewardWhenAlReady()
                                }

                                // Only the overlay is hidden, so the dialog stays open for another
                                // try or another option.
                                override fun onLoadedFailed(error: String?) {
                                    Log.d("TAG000", "load fail: $error")
                                    ctlLoading.gone()
                                    act.toastMessageShortTime(getString(R.string.an_error_occurred_please_try_again))
                                }
                            })
                        }
                    }
                }
            }
        }

    }

    /**
     * Called from both rewarded paths. A non-null reward dismisses the dialog and reports the
     * finish. A null reward does nothing, which leaves the overlay visible. A failure hides the
     * overlay, shows a toast and keeps the dialog open.
     */
    fun showRewardWhenAlReady() {
        activity?.let { act ->
            cemAdManager.showRewardManagerByPlacement(act, "reward_ads", object : CemRewardListener{
                override fun onRewardAdded(rewardAdItem: RewardAdItem?) {
                    if (rewardAdItem != null) {
                        dismiss()
                        onCallback?.onWatchFinish()
                    }
                }

                override fun onRewardFail(error: String?) {
                    // binding is accessed directly here because this code is outside the
                    // binding.apply block.
                    binding.ctlLoading.gone()
                    act.toastMessageShortTime(getString(R.string.an_error_occurred_please_try_again))
                }

            })
        }
    }


}
