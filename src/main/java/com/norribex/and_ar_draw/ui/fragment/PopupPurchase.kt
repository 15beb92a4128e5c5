/*
 * Shows a subscription purchase popup with three plan cards, a muted looping background video, and
 * buttons to buy, restore, open the policy or terms pages, or close. initView fills in the prices
 * and registers the popup as the shared PurchaseManager's PurchaseCallback, so purchase results
 * come back to onPurchaseSuccess and onPurchaseFailed. Tapping a card stores its product id in
 * idPurchase and rebuilds the constraints of all three cards and their sale badges so the chosen
 * card is drawn larger. The continue button later sends whatever id is stored at that moment. A
 * successful purchase marks the user as VIP, closes the popup and then notifies the caller's
 * OnPurchaseState.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.ext.invisible
import com.norribex.admodule.ext.visible
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.LayoutInapp2Binding
import com.norribex.and_ar_draw.utils.changeColor
import com.norribex.and_ar_draw.utils.dpToPx
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.toastMessageShortTime
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A purchase popup that is also its own purchase listener. Its views come from the
 * LayoutInapp2Binding made in binding(), and idPurchase is the one piece of state shared between
 * the card click handlers and the continue button.
 */
@AndroidEntryPoint
class PopupPurchase : Hilt_PopupPurchase<LayoutInapp2Binding>(), PurchaseCallback {
    /**
     * The caller's listener is kept only as a field and not in the arguments bundle. If the system
     * re-creates the fragment it starts as null, and the null-safe call in onPurchaseSuccess is
     * then skipped.
     */
    private var onCallback: OnPurchaseState? = null
    fun setOnCallBack(onCallback: OnPurchaseState?) {
        this.onCallback = onCallback
    }

    companion object {
        /**
         * Creates and shows the popup but returns nothing, so callers cannot keep a reference to
         * it. Showing commits a fragment transaction, which the fragment manager rejects once its
         * state is saved or it is destroyed. In those cases, or with a null activity, the call
         * quietly does nothing.
         */
        fun newInstance(act: FragmentActivity? = null, onPurchaseState: OnPurchaseState? = null) {
            if (act == null || act.supportFragmentManager.isDestroyed || act.supportFragmentManager.isStateSaved) {
                return
            }

            val p = PopupPurchase()
            // An empty bundle: nothing passes through arguments, so the callback set next exists
            // only on this instance.
            p.arguments = Bundle()
            p.setOnCallBack(onPurchaseState)
            // Shown with a null tag and no check for an existing popup, so repeated calls each add
            // another popup.
            p.show(act.supportFragmentManager, null)
        }
    }

    /**
     * The name this screen reports to the base class.
     */
    override fun provideScreenName(): String {
        return "popup_take_photo"
    }

    /**
     * Both parameters are ignored; the layout is inflated from this fragment's own inflater
     * without a parent view.
     */
    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutInapp2Binding {
        return LayoutInapp2Binding.inflate(layoutInflater)
    }

    /**
     * Text sizes in sp used by the click handlers: 22 for the chosen price, 18 for the chosen
     * title and the other prices, 14 for the other titles, and 12 or 9 for the small labels and
     * sale badges of the chosen and other cards.
     */
    val text22 = 22f
    val text18 = 18f
    val text14 = 14f
    val text12 = 12f
    val text9 = 9f

    /**
     * One-time setup: it starts the background video, registers for purchase results and fills
     * every price label. It sets no sizes or card layout, so until a card is tapped the look comes
     * from the inflated layout, while idPurchase already defaults to the yearly product.
     */
    override fun initView() {
        binding.apply {
            tvPremium.changeColor(
                Color.parseColor("#D377FF"),
                Color.parseColor("#7242F9")
            )
            // Tạo URI từ raw resource
            val videoPath =
                "android.resource://${root.context.packageName}/${R.raw.inapp}"
            // Holds the player handed over once the video is prepared. It is local, so nothing
            // outside the listener can stop or release it.
            var mediaPlayer: MediaPlayer? = null
            vView.setVideoURI(Uri.parse(videoPath))
            // Volume and looping are set on the MediaPlayer the VideoView passes to this callback,
            // and playback starts only after that, so the video plays muted and repeats with no
            // further handling.
            vView.setOnPreparedListener { mp ->
                mediaPlayer = mp
                mediaPlayer?.let { mediaPlayer ->
                    mediaPlayer.setVolume(
                        0f,
                        0f
                    )
                    mediaPlayer.isLooping = true
                }
                vView.start() // Bắt đầu phát video
            }
            // Registers this popup as the manager's PurchaseCallback; the safe call means nothing
            // is registered when getInstance returns null.
            PurchaseManager.getInstance()?.setCallback(this@PopupPurchase)
            // Each price label is filled from its own plan's product id. The monthly id also feeds
            // the per-week label and the yearly id the free-time label, which matches the default
            // yearly selection.
            tvPriceWeek.text = getPrice("com.norribex.ardrawing.sketch.weekly")
            tvPriceMonth.text = getPrice("com.norribex.ardrawing.sketch.monthly")
            tvPriceYear.text = getPrice("com.norribex.ardrawing.sketch.yearly")
            tv3DayYear.text = getString(R.string._3_days_free)
            tvWeekInMonth.text = getPerWeek("com.norribex.ardrawing.sketch.monthly")
            tvFreeTime.text = getJust("com.norribex.ardrawing.sketch.yearly")
            // The cancel view starts visible. The weekly and yearly handlers keep it visible, and
            // only the monthly handler hides it.
            cancel.visible()

        }

    }
    /**
     * The product id the continue button sends. Each card handler overwrites it, so a purchase
     * uses the last card tapped, or the yearly id if no card was tapped.
     */
    var idPurchase = "com.norribex.ardrawing.sketch.yearly"
    /**
     * Wires all taps. The three card handlers share one pattern: set idPurchase and the free-time
     * text, enlarge the chosen card's labels, then replace the LayoutParams of all three cards and
     * all three sale badges. All six views get fresh params every time, so no constraint from an
     * earlier choice survives. The left-to-right order weekly, yearly, monthly never changes; only
     * the sizes change, and which card the others align to.
     */
    override fun initOnClickListener() {
        binding.apply {
            ctlWeekly.setOnSingleClickListener {
                idPurchase = "com.norribex.ardrawing.sketch.weekly"

                tvWeekly.setTextSize(TypedValue.COMPLEX_UNIT_SP, text18)
                tvMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, text14)
                tvYearly.setTextSize(TypedValue.COMPLEX_UNIT_SP, text14)

                tvPriceWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, text22)
                tvPriceMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, text18)
                tvPriceYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, text18)
                tvFreeTime.text = getJust("com.norribex.ardrawing.sketch.weekly")
                // The one small label tied to the chosen plan gets 12 sp and the other two get 9
                // sp.
                tv3Day.setTextSize(TypedValue.COMPLEX_UNIT_SP, text12)
                tv3DayYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)
                tvWeekInMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)
                cancel.visible()

                // weekly
                ctlWeekly.layoutParams = ConstraintLayout.LayoutParams(
                    0, 0
                ).apply {
                    // The chosen card is the only one pinned to the parent bottom, at 0.325 of the
                    // parent width and a 122:126 ratio. The other two take 0.267 at 100:94. For
                    // example, on a 1000 px wide parent the chosen card is 325 px wide and about
                    // 336 px tall, and each other card is 267 px wide and about 251 px tall.
                    matchConstraintPercentWidth = 0.325f
                    dimensionRatio = "122:126"
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToStart = ctlYearly.id
                }
                // year
                ctlYearly.layoutParams = ConstraintLayout.LayoutParams(
                    0, 0
                ).apply {
                    matchConstraintPercentWidth = 0.267f
                    dimensionRatio = "100:94"
                    // Top and bottom both follow the larger neighbour, so this shorter card is
                    // centred vertically on it instead of on the parent.
                    topToTop = ctlWeekly.id
                    bottomToBottom = ctlWeekly.id
                    startToEnd = ctlWeekly.id
                    endToStart = ctlMonth.id
                }
                // month
                ctlMonth.layoutParams = ConstraintLayout.LayoutParams(
                    0, 0
                ).apply {
                    matchConstraintPercentWidth = 0.267f
                    dimensionRatio = "100:94"
                    topToTop = ctlYearly.id
                    bottomToBottom = ctlYearly.id
                    startToEnd = ctlYearly.id
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                // Each sale badge has both its top and its bottom tied to its card's top edge, so
                // it sits centred on that edge. The chosen card's badge is 0.18 of the parent
                // width at 68:20 with 12 sp text (180 by about 53 px on a 1000 px parent), and the
                // others are 0.147 at 55:16 with 9 sp (147 by about 43 px).
                tvSaleWeek.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).apply {
                        matchConstraintPercentWidth = 0.18f
                        dimensionRatio =
                            "68:20"
                        startToStart = ctlWeekly.id
                        endToEnd = ctlWeekly.id
                        topToTop = ctlWeekly.id
                        bottomToTop = ctlWeekly.id
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, text12)
                }
                tvSaleYear.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).apply {
                        matchConstraintPercentWidth = 0.147f
                        dimensionRatio =
                            "55:16"
                        startToStart = ctlYearly.id
                        endToEnd = ctlYearly.id
                        topToTop = ctlYearly.id
                        bottomToTop = ctlYearly.id
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)
                }
                tvSaleMonth.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).apply {
                        matchConstraintPercentWidth = 0.147f
                        dimensionRatio =
                            "55:16"
                        startToStart = ctlMonth.id
                        endToEnd = ctlMonth.id
                        topToTop = ctlMonth.id
                        bottomToTop = ctlMonth.id
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)
                }
            }
            // Same steps as the weekly handler, with the yearly card as the large middle card. It
            // is pinned to the parent bottom and held between the other two by its start and end.
            ctlYearly.setOnSingleClickListener {
                idPurchase = "com.norribex.ardrawing.sketch.yearly"
                tvFreeTime.text = getJust("com.norribex.ardrawing.sketch.yearly")



                tvYearly.setTextSize(TypedValue.COMPLEX_UNIT_SP, text18)
                tvMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, text14)
                tvWeekly.setTextSize(TypedValue.COMPLEX_UNIT_SP, text14)


                tvPriceYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, text22)
                tvPriceMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, text18)
                tvPriceWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, text18)

                tv3DayYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, text12)
                tvWeekInMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)
                tv3Day.setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)

                cancel.visible()

                // year
                ctlYearly.layoutParams = ConstraintLayout.LayoutParams(
                    0, 0
                ).apply {
                    matchConstraintPercentWidth = 0.325f
                    dimensionRatio = "122:126"
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToEnd = ctlWeekly.id
                    endToStart = ctlMonth.id
                }
                // weekly
                ctlWeekly.layoutParams = ConstraintLayout.LayoutParams(
                    0, 0
                ).apply {
                    matchConstraintPercentWidth = 0.267f
                    dimensionRatio = "100:94"
                    topToTop = ctlYearly.id
                    bottomToBottom = ctlYearly.id
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToStart = ctlYearly.id
                }
                // month
                ctlMonth.layoutParams = ConstraintLayout.LayoutParams(
                    0, 0
                ).apply {
                    matchConstraintPercentWidth = 0.267f
                    dimensionRatio = "100:94"
                    topToTop = ctlYearly.id
                    bottomToBottom = ctlYearly.id
                    startToEnd = ctlYearly.id
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                tvSaleYear.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).apply {
                        matchConstraintPercentWidth = 0.18f
                        dimensionRatio =
                            "68:20"
                        startToStart = ctlYearly.id
                        endToEnd = ctlYearly.id
                        topToTop = ctlYearly.id
                        bottomToTop = ctlYearly.id
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, text12)
                }
                tvSaleWeek.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).apply {
                        matchConstraintPercentWidth = 0.147f
                        dimensionRatio =
                            "55:16"
                        startToStart = ctlWeekly.id
                        endToEnd = ctlWeekly.id
                        topToTop = ctlWeekly.id
                        bottomToTop = ctlWeekly.id
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)
                }
                tvSaleMonth.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).apply {
                        matchConstraintPercentWidth = 0.147f
                        dimensionRatio =
                            "55:16"
                        startToStart = ctlMonth.id
                        endToEnd = ctlMonth.id
                        topToTop = ctlMonth.id
                        bottomToTop = ctlMonth.id
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)
                }
            }
            // Monthly selection. Besides the same resizing as the other handlers, it is the only
            // one that calls invisible on the cancel view; the weekly and yearly handlers make it
            // visible again.
            ctlMonth.setOnSingleClickListener {
                idPurchase = "com.norribex.ardrawing.sketch.monthly"
                tvFreeTime.text = getJust("com.norribex.ardrawing.sketch.monthly")
                tvMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, text18)
                tvYearly.setTextSize(TypedValue.COMPLEX_UNIT_SP, text14)
                tvWeekly.setTextSize(TypedValue.COMPLEX_UNIT_SP, text14)

                cancel.invisible()

                tvPriceMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, text22)
                tvPriceWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, text18)
                tvPriceYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, text18)
                tv3DayYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)
                tv3Day.setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)

                tvWeekInMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, text12)
                //right
                ctlMonth.layoutParams = ConstraintLayout.LayoutParams(
                    0, 0
                ).apply {
                    // Monthly becomes the large right-hand card. The yearly card aligns to it and
                    // the weekly card to the yearly card, a chain of alignments that keeps all
                    // three on one centre line.
                    matchConstraintPercentWidth = 0.325f
                    dimensionRatio = "122:126"
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToEnd = ctlYearly.id
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                //left
                ctlWeekly.layoutParams = ConstraintLayout.LayoutParams(
                    0, 0
                ).apply {
                    matchConstraintPercentWidth = 0.267f
                    dimensionRatio =
                        "100:94"
                    topToTop = ctlYearly.id
                    bottomToBottom = ctlYearly.id
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToStart = ctlYearly.id
                }
                //mid
                ctlYearly.layoutParams = ConstraintLayout.LayoutParams(
                    0, 0
                ).apply {
                    matchConstraintPercentWidth = 0.267f
                    dimensionRatio = "100:94"
                    topToTop = ctlMonth.id
                    bottomToBottom = ctlMonth.id
                    startToEnd = ctlWeekly.id
                    endToStart = ctlMonth.id
                }
                tvSaleMonth.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).apply {
                        matchConstraintPercentWidth = 0.18f
                        dimensionRatio =
                            "68:20"
                        startToStart = ctlMonth.id
                        endToEnd = ctlMonth.id
                        topToTop = ctlMonth.id
                        bottomToTop = ctlMonth.id
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, text12)
                }

                tvSaleWeek.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).apply {
                        matchConstraintPercentWidth = 0.147f
                        dimensionRatio =
                            "55:16"
                        startToStart = ctlWeekly.id
                        endToEnd = ctlWeekly.id
                        topToTop = ctlWeekly.id
                        bottomToTop = ctlWeekly.id
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)
                }
                tvSaleYear.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).apply {
                        matchConstraintPercentWidth = 0.147f
                        dimensionRatio =
                            "55:16"
                        startToStart = ctlYearly.id
                        endToEnd = ctlYearly.id
                        topToTop = ctlYearly.id
                        bottomToTop = ctlYearly.id
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, text9)
                }
            }
            // The purchase starts on the IO dispatcher with the id current at tap time. The
            // activity is read inside the coroutine, so if the popup is detached by then, nothing
            // is bought.
            btnContinue.setOnSingleClickListener {
                lifecycleScope.launch(Dispatchers.IO) {
                    activity?.let { it1 ->
                        PurchaseManager.getInstance()?.purchaseSub(it1, idPurchase)
                    }
                }
            }
            // Here the activity is checked before the coroutine is launched, so a tap while
            // detached launches nothing.
            btnRestore.setOnSingleClickListener {
                activity?.let {
                    lifecycleScope.launch(Dispatchers.IO) {
                        PurchaseManager.getInstance()?.restorePurchases(it)
                    }
                }
            }
            // The policy and terms links open the same CompanyInfoFragment, told apart only by the
            // type string, and this popup is not dismissed.
            tvPrivacy.setOnSingleClickListener {
                activity?.let { it1 ->
                    CompanyInfoFragment.newInstance(
                        it1,
                        "TYPE_POLICY"
                    )
                }
            }
            tvTerm.setOnSingleClickListener {
                activity?.let { it1 ->
                    CompanyInfoFragment.newInstance(
                        it1,
                        "TYPE_TERM"
                    )
                }
            }
            // Closing this way never calls onCallback, so the caller hears back only after a
            // successful purchase.
            imgCancel.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    /**
     * Per-item results are ignored; this popup reacts only to the overall success and failure
     * callbacks.
     */
    override fun onItemSuccess(productId: String, quantity: Int) {

    }

    /**
     * runOnUiThread makes the toast, dismiss and listener run on the main thread, whichever thread
     * delivers the result. VIP is saved first and the popup is dismissed before the caller is
     * notified, so onPurchase runs with VIP already set. With no activity attached, nothing
     * happens, including the VIP update.
     */
    override fun onPurchaseSuccess() {

        activity?.let { act ->
            act.runOnUiThread {
                CemAdManager.getInstance(act).setIsVip(true)
                act.toastMessageShortTime(getString(R.string.purchase_success))
                dismiss()
                onCallback?.onPurchase()
            }

        }
    }

    /**
     * A failure stores VIP as false and shows an error toast but leaves the popup open, so the
     * user can choose a plan and tap continue again.
     */
    override fun onPurchaseFailed() {
        activity?.let { act ->
            act.runOnUiThread {
                CemAdManager.getInstance(act).setIsVip(false)
                act.toastMessageShortTime(getString(R.string.an_error_occurred_please_try_again))
            }

        }
    }

    /**
     * The status bar height is not used by this popup.
     */
    override fun onStatusBarHeightCalculated(height: Int) {

    }

    /**
     * Rebuilds the privacy label's params from scratch and pins the label only to the parent
     * bottom, spanning the width with 24 dp margins on each side. Any constraints the label had
     * from the layout are dropped.
     */
    override fun onNavigationBarHeightCalculated(height: Int) {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0
        ).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // This keeps the text 8dp above the navigation bar. For example, if dpToPx(8) gives
            // 16, a 48 px bar gives a 64 px bottom margin.
            bottomMargin = height + dpToPx(8)
            marginStart = dpToPx(24)
            marginEnd = dpToPx(24)
        }
        binding.tvPrivacy.layoutParams = params
    }
}
