/*
 * Turns typed text into a PNG picture and opens it in the drawing screen. initView builds the font
 * list, and the list's callback keeps fontSelected equal to the user's pick. Each edit forwards
 * the text to the adapter. Start trims the text and refuses an empty one with a toast. Otherwise
 * renderText sets the text in the chosen font on an inflated layout, snapshots it into a bitmap
 * and writes it under filesDir/text. The returned path goes into both fields of ChildArModel for
 * ArDrawActivity, with isText set.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doAfterTextChanged
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.databinding.FragmentTextBinding
import com.norribex.and_ar_draw.databinding.TextOnPicBinding
import com.norribex.and_ar_draw.ui.activity.ArDrawActivity
import com.norribex.and_ar_draw.ui.adapter.FontAdapter
import com.norribex.and_ar_draw.utils.getBitmapFromViewAtMost
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.toastMessageShortTime
import com.norribex.firebase_module.analytics.CemAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

/**
 * The text tab: the user writes a text, picks a font, and Start turns the text into a picture that
 * opens in the preview like any other drawing.
 */
@AndroidEntryPoint
class TextFragment : Hilt_TextFragment<FragmentTextBinding>() {

    /**
     * Each instance gets an empty arguments Bundle, so reading arguments gives a bundle rather
     * than null.
     */
    companion object {
        @JvmStatic
        fun newInstance() = TextFragment().apply {
            arguments = Bundle()
        }
    }

    private var fontAdapter: FontAdapter? = null
    /**
     * Default only until initView, which replaces it with the adapter's own selected entry.
     */
    private var fontSelected = R.font.poppins_medium

    override fun provideScreenName(): String = "TEXT_FRAGMENT"

    override fun getViewBinding(): FragmentTextBinding = FragmentTextBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        activity?.topMarginStatusBar()
        fontAdapter = FontAdapter { font -> fontSelected = font }
        // Copies the adapter's current selection, so a Start press before any pick uses that font
        // rather than the field's default.
        fontAdapter?.let { fontSelected = it.listFont[it.selected] }
        binding.rcvContent.adapter = fontAdapter
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.edtText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) CemAnalytics.logEventAndParams(activity, "Text_click_write_text")
        }
        binding.edtText.doAfterTextChanged {
            // A null Editable is passed on as an empty string, never as null.
            fontAdapter?.changeText(it?.toString() ?: "")
        }
        binding.btnStart.setOnSingleClickListener {
            // Because the text is trimmed, input that is only whitespace counts as empty and is
            // refused below.
            val text = binding.edtText.text?.toString()?.trim() ?: ""
            if (text.isEmpty()) {
                context?.toastMessageShortTime(getString(R.string.input_is_empty))
                return@setOnSingleClickListener
            }
            CemAnalytics.logEventAndParams(activity, "Text_click_start_drawing")
            // A null path means a detached fragment, a failed snapshot or a failed write; nothing
            // opens and no message is shown.
            renderText(text)?.let { path ->
                ArDrawActivity.start(activity, ChildArModel(path, path), isText = true)
            }
        }
    }

    /**
     * Draws the text in the chosen font onto a picture and saves it as a PNG in the app's files;
     * gives the file's path, or null when it could not be made.
     */
    private fun renderText(text: String): String? {
        val ctx = context ?: return null
        val pic = TextOnPicBinding.inflate(layoutInflater)
        pic.tvSample.text = text
        pic.tvSample.typeface = ResourcesCompat.getFont(ctx, fontSelected)
        // The inflated layout is never attached to a window; a null snapshot ends rendering with
        // null.
        val bitmap = getBitmapFromViewAtMost(ctx, pic.root) ?: return null
        return try {
            val dir = File(ctx.filesDir, "text").apply { mkdirs() }
            // The millisecond timestamp gives each press its own file name, and earlier files are
            // left in place.
            val file = File(dir, "text_${System.currentTimeMillis()}.png")
            // use closes the stream even if compress throws; PNG is lossless, so the quality of
            // 100 has no effect.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
