/*
 * Shows a full-screen native ad in a dialog that the user can close only after a three-second
 * countdown or after the ad fails to load. When the view is created, it asks CemNativeManager for
 * the NATIVE_FULL ad, shows it in nativeView, builds the countdown timer and hides the cancel
 * button. onResume starts the timer at most once per fragment, and onDestroyView releases the ad,
 * the timer and the binding. The completion callback lives in CallbackHolder rather than in the
 * fragment. newInstance sets it, and it runs on a cancel click or a load failure.
 */
package com.norribex.admodule.ext

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norribex.admodule.R
import com.norribex.admodule.databinding.DialogNativeFullScreenBinding
import com.norribex.admodule.inter.Callback
import com.norribex.admodule.inter.CemNativeAdView
import com.norribex.admodule.manager.CemNativeManager

class NativeFullScreenDialog :
    DialogFragment(R.layout.dialog_native_full_screen) {


    companion object {
        var TAG: String = NativeFullScreenDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(callback: (() -> Unit)? = null): NativeFullScreenDialog {
            val fragment = NativeFullScreenDialog()
            // The callback goes into a shared holder, so a later newInstance call replaces the
            // callback that any earlier dialog would invoke.
            CallbackHolder.onCallBack = callback
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.NotHideDialog
    }

    private var _binding: DialogNativeFullScreenBinding? = null
    private val binding get() = _binding
    private var cemNativeManager: CemNativeManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding. onDestroyView nulls it, so a recreated view inflates a fresh
        // one.
        if (_binding == null) _binding = DialogNativeFullScreenBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding?.root?.context?.let { context ->
            cemNativeManager = CemNativeManager.getInstance(context).also {nativeManager->
                nativeManager.loadNativeManagerByUnitsInterface(context,ConstAd.NATIVE_FULL,object :Callback<CemNativeAdView> {
                    override fun onSuccess(data: CemNativeAdView) {
                        binding?.nativeView?.let {
                            data.show(it)
                        }
                    }
                    override fun onFailure(e: Exception?) {
                        // Cancelling here stops onTick from writing to the counter after the
                        // failure path has hidden it.
                        timerCountDownTimer?.cancel()
                        timerCountDownTimer = null
                        binding?.txtTimeCounter?.gone()
                        binding?.imgCancel?.visible()
                        // dismiss can throw once state is saved; the error is only logged and the
                        // callback still runs. A failure during onViewCreated comes before the dialog
                        // is visible, so being added is what counts.
                        try {
                            if (isAdded) {
                                dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        CallbackHolder.onCallBack?.invoke()
                    }

                })
            }
        }
        // Counts down 3 seconds in 1-second ticks. onTick truncates the remaining time, so 2999 ms
        // shows 2. onFinish then swaps the counter for the cancel button.
        timerCountDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The flag is set on the first tick, not when start is called, so a resume before
                // any tick starts the timer again.
                timerStarted = true
                binding?.txtTimeCounter?.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding?.txtTimeCounter?.gone()
                binding?.imgCancel?.visible()
            }
        }

        // The callback runs first, then the dialog dismisses.
        binding?.imgCancel?.setOnClickListener {
            CallbackHolder.onCallBack?.invoke()
            dismiss()
        }
        // Stays hidden until the countdown finishes or the load fails.
        binding?.imgCancel?.gone()
    }


    override fun onResume() {
        super.onResume()
        // Without this check, a resume after the countdown began would start the timer over from 3
        // seconds.
        if (!timerStarted) {
            timerCountDownTimer?.start()
        }
    }


    private var timerCountDownTimer: CountDownTimer? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ad by the same key it was loaded with.
        cemNativeManager?.destroyNative(ConstAd.NATIVE_FULL)
        cemNativeManager = null
        timerCountDownTimer?.cancel()
        timerCountDownTimer = null
        _binding = null
    }


    /**
     * Belongs to the fragment, not the view, so onDestroyView leaves its value unchanged.
     */
    private var timerStarted = false

}
