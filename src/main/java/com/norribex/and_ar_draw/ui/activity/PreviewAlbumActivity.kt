/*
 * Shows one saved image full screen and lets the user share it. start launches only when the given
 * path points at an existing file, getData copies that path into url, initView loads it into
 * imgPreview, and the share button wraps it in a File for shareFile.
 */
package com.norribex.and_ar_draw.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norribex.and_ar_draw.databinding.ActivityPreviewAlbumBinding
import com.norribex.and_ar_draw.utils.loadAnyGlide
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.shareFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PreviewAlbumActivity : Hilt_PreviewAlbumActivity<ActivityPreviewAlbumBinding>() {

    override fun provideScreenName(): String = "previewAlbum"

    /**
     * Stays null unless getData finds the extra, and initView then passes an empty string to
     * loadAnyGlide.
     */
    private var url: String? = null

    override fun getViewBinding(): ActivityPreviewAlbumBinding {
        return ActivityPreviewAlbumBinding.inflate(layoutInflater)
    }

    override fun getData() {
        super.getData()
        intent?.getStringExtra(MODEL)?.let { path ->
            url = path
        }
    }

    override fun initView() {
        viewFullScreen()
        loadAnyGlide(this, url ?: "", binding.imgPreview)
    }

    override fun onClickListener() {
        super.onClickListener()
        with(binding) {
            btnBack.setOnSingleClickListener {
                finish()
            }
            btnShare.setOnSingleClickListener {
                // The share button does nothing while url is null.
                url?.let { path -> shareFile(this@PreviewAlbumActivity, File(path)) }
            }
        }
    }

    companion object {
        const val MODEL = "MODEL"

        fun start(act: FragmentActivity?, url: String? = null) {
            // A null url, a missing file, or a null, destroyed or state-saved caller each end with
            // no activity started.
            url?.let {
                val file = File(it)
                if (file.exists() && act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                    val intent = Intent(act, PreviewAlbumActivity::class.java).apply {
                        putExtra(MODEL, url)
                    }
                    act.startActivity(intent)
                }
            }
        }
    }
}
