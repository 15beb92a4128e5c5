/*
 * Shows a preview of one drawing before the user picks sketch or draw-on-paper mode. The drawing
 * comes from a ChildArModel (a remote image, or text shown through loadAnyGlide) or from a
 * FolderItem lesson whose last asset image is shown. newInstance packs these into the arguments
 * bundle, and getData unpacks them into the three fields that initView and the click handlers
 * read. Both mode buttons start dimmed and disabled, and a preview branch enables them. Each
 * button opens its activity directly, or, for a premium model when the user is not VIP and the
 * feature is locked, from the purchase popup's onPurchase callback.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.databinding.FragmentArDrawBinding
import com.norribex.and_ar_draw.ui.activity.DrawOnPaperActivity
import com.norribex.and_ar_draw.ui.activity.SketchActivity
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.loadAnyGlide
import com.norribex.and_ar_draw.utils.loadBitmapFromUrl
import com.norribex.and_ar_draw.utils.loadFileFromAsset
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.firebase_module.analytics.CemAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArDrawFragment : Hilt_ArDrawFragment<FragmentArDrawBinding>() {
    companion object {

        /**
         * Either argument may be left out; a null model or lesson is still put under its key, so
         * getData reads back null and the field stays null. If both are passed, initView loads
         * each of them into the same imgPreview.
         */
        @JvmStatic
        fun newInstance(
            model: ChildArModel? = null,
            isText: Boolean = false,
            lesson: FolderItem? = null
        ) = ArDrawFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PREVIEW_MODEL, model)
                putParcelable(LESSON, lesson)
                putBoolean(IS_TEXT, isText)
            }
        }

        /**
         * getData must read with exactly the keys newInstance writes, or the fields keep their
         * defaults.
         */
        private const val LESSON = "LESSON"
        const val PREVIEW_MODEL = "PREVIEW_MODEL"
        const val IS_TEXT = "IS_TEXT"
    }

    /**
     * These fields hold their defaults until getData copies the arguments in, and initView and the
     * click listeners read them, so getData has to run before either.
     */
    private var lesson: FolderItem? = null
    private var previewModel: ChildArModel? = null
    private var isText = false

    /**
     * onDestroy passes this name to removeNativeLoaded, so changing it changes which loaded native
     * ad is released.
     */
    override fun provideScreenName(): String {
        return "AR_DRAW"
    }

    override fun getData() {
        super.getData()
        arguments?.getParcelable<ChildArModel>(PREVIEW_MODEL)?.let {
            previewModel = it
        }

        arguments?.getParcelable<FolderItem>(LESSON)?.let {
            lesson = it
        }

        // Bundle.getBoolean gives false when IS_TEXT is absent, so this let is skipped only when
        // arguments itself is null, and isText then stays false.
        arguments?.getBoolean(IS_TEXT)?.let {
            isText = it
        }
    }

    override fun getViewBinding(): FragmentArDrawBinding {
        return FragmentArDrawBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        activity?.topMarginStatusBar()

        // Half opacity plus disabled marks the buttons as locked until a preview branch below
        // enables them; with neither a model nor a lesson they are never enabled.
        binding.btnSketch.alpha = 0.5f
        binding.btnSketch.isEnabled = false

        binding.btnDraw.alpha = 0.5f
        binding.btnDraw.isEnabled = false

        // The parameter joins category and item with an underscore; for example, category "A" and
        // item "3" give "A_3".
        previewModel?.let { arModel ->
            val map = hashMapOf<String, String>(
                "CATEGORY_ITEM" to arModel.category + "_" + arModel.item
            )
            CemAnalytics.logEventAndParams(activity, "Preview_drawing_shown", map)
            // Image models load urlOri through Glide, requested at 800 by 800 pixels, with a
            // listener that unlocks the buttons. Text models skip the listener and enable the
            // buttons at once.
            if (!isText) {
                Glide.with(binding.imgPreview.context)
                    .load(arModel.urlOri)
                    .override(800, 800)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide go on with its usual failure handling. The
                        // progress and buttons change only inside the loadBitmapFromUrl callback,
                        // so they stay locked until that fallback delivers a bitmap. With no
                        // attached activity, no fallback is tried.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Fall back to the regular url when the original image can't be loaded
                            activity?.let {
                                loadBitmapFromUrl(
                                    it,
                                    arModel.url,
                                ) { bitmap ->
                                    binding.progress.gone()
                                    binding.imgPreview.setImageBitmap(bitmap)
                                    binding.btnSketch.alpha = 1f
                                    binding.btnSketch.isEnabled = true
                                    binding.btnDraw.alpha = 1f
                                    binding.btnDraw.isEnabled = true
                                }
                            }
                            return false
                        }

                        // Returning false leaves Glide to place the drawable into imgPreview; this
                        // callback only unlocks the buttons and hides the progress.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.btnSketch.alpha = 1f
                            binding.btnSketch.isEnabled = true
                            binding.btnDraw.alpha = 1f
                            binding.btnDraw.isEnabled = true
                            binding.progress.gone()
                            return false
                        }
                    })
                    .into(binding.imgPreview)
            } else {
                // For text, the progress is hidden and the buttons are enabled right after
                // loadAnyGlide is called, without waiting for the image to appear.
                binding.progress.gone()
                loadAnyGlide(binding.imgPreview.context, arModel.url, binding.imgPreview)
                binding.btnSketch.alpha = 1f
                binding.btnSketch.isEnabled = true
                binding.btnDraw.alpha = 1f
                binding.btnDraw.isEnabled = true
            }
        }

        lesson?.let {
            // Takes the lesson's last image path. With three paths this is index 2; with an empty
            // list the index is -1, getOrNull returns null and nothing is loaded, yet the buttons
            // below are still enabled.
            val lastPath = it.imagePaths.getOrNull(it.imagePaths.size - 1)
            lastPath?.let { path ->
                context?.loadFileFromAsset(path, binding.imgPreview)
            }
            binding.progress.gone()
            binding.btnSketch.alpha = 1f
            binding.btnSketch.isEnabled = true
            binding.btnDraw.alpha = 1f
            binding.btnDraw.isEnabled = true
        }

        // A native ad is requested into cluNative, and onDestroy later removes the loaded ad by
        // this screen's name.
        showAndReloadNative(binding.cluNative, "native_media")

    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG009", "onResume: ar Draw")
    }

    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.apply {
            btnBack.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(activity, "Preview_drawing_click_back")
                activity?.onBackPressed()
            }

            // With no preview model (the lesson case), the sketch screen starts at once. Otherwise
            // only a model whose isPremium is exactly true can be gated; a null isPremium counts
            // as free.
            btnSketch.setOnSingleClickListener {
                if (previewModel == null) {
                    CemAnalytics.logEventAndParams(activity, "Preview_drawing_click_sketch")
                    SketchActivity.start(activity, previewModel, isText, lesson)
                } else {
                    previewModel?.let { model ->
                        if (model.isPremium == true) {
                            // The popup appears only when the user is not VIP and
                            // lockFeature().item is true; on this path the sketch screen is
                            // started from onPurchase, not here.
                            if (!cemAdManager.isVip() && lockFeature().item) {
                                PopupPurchase.newInstance(activity, object : OnPurchaseState {
                                    override fun onPurchase() {
                                        CemAnalytics.logEventAndParams(activity, "Preview_drawing_click_sketch")
                                        SketchActivity.start(
                                            activity,
                                            previewModel,
                                            isText,
                                            lesson
                                        )
                                    }
                                })
                            } else {
                                CemAnalytics.logEventAndParams(activity, "Preview_drawing_click_sketch")
                                SketchActivity.start(activity, previewModel, isText, lesson)
                            }
                        } else {
                            CemAnalytics.logEventAndParams(activity, "Preview_drawing_click_sketch")
                            SketchActivity.start(activity, previewModel, isText, lesson)
                        }
                    }
                }
            }

            // Uses the same gating as btnSketch, but logs the draw-on-paper event and starts
            // DrawOnPaperActivity.
            btnDraw.setOnSingleClickListener {
                if (previewModel == null) {
                    CemAnalytics.logEventAndParams(activity, "Preview_drawing_click_draw_on_paper")
                    DrawOnPaperActivity.start(activity, previewModel, isText, lesson)
                } else {
                    previewModel?.let { model ->
                        if (model.isPremium == true) {
                            if (!cemAdManager.isVip() && lockFeature().item) {
                                PopupPurchase.newInstance(activity, object : OnPurchaseState {
                                    override fun onPurchase() {
                                        CemAnalytics.logEventAndParams(activity, "Preview_drawing_click_draw_on_paper")
                                        DrawOnPaperActivity.start(
                                            activity,
                                            previewModel,
                                            isText,
                                            lesson
                                        )
                                    }
                                })
                            } else {
                                CemAnalytics.logEventAndParams(activity, "Preview_drawing_click_draw_on_paper")
                                DrawOnPaperActivity.start(activity, previewModel, isText, lesson)
                            }
                        } else {
                            CemAnalytics.logEventAndParams(activity, "Preview_drawing_click_draw_on_paper")
                            DrawOnPaperActivity.start(activity, previewModel, isText, lesson)
                        }
                    }
                }
            }

            btnInformation.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(activity, "Preview_drawing_click_tutorial")
                PopupHowtoUse.newInstance(activity)
            }

        }
    }
}
