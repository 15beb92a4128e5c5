/*
 * Full-screen host that opens ArDrawFragment for one drawing. Callers use start, which packs an
 * optional ChildArModel, a text-mode flag and an optional FolderItem lesson into the intent.
 * getData copies these into fields and initView passes them to ArDrawFragment.newInstance, so
 * getData has to run before initView. Missing extras leave the fields null or false.
 */
package com.norribex.and_ar_draw.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.databinding.ActivityArDrawBinding
import com.norribex.and_ar_draw.ui.fragment.ArDrawFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArDrawActivity : Hilt_ArDrawActivity<ActivityArDrawBinding>() {
    private var childModel: ChildArModel? = null
    private var lesson: FolderItem? = null
    private var fromText: Boolean = false

    override fun getViewBinding(): ActivityArDrawBinding {
        return ActivityArDrawBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        return "AR_DRAW"
    }

    override fun getData() {
        super.getData()
        intent?.getParcelableExtra<ChildArModel>(MODEL)?.let {
            this.childModel = it
        }
        intent?.getParcelableExtra<FolderItem>(LESSON)?.let {
            this.lesson = it
        }
        // getBooleanExtra never returns null, so whenever the intent exists this assigns, with
        // false as the default.
        intent?.getBooleanExtra(FROM_TEXT, false)?.let {
            this.fromText = it
        }
    }

    override fun initView() {
        viewFullScreen()
        supportFragmentManager.beginTransaction().apply {
            // Any fragment already in ar_draw_frame, including one restored after recreation, is
            // swapped for a new one built from the extras.
            replace(R.id.ar_draw_frame, ArDrawFragment.newInstance(childModel, fromText, lesson))
        }.commit()
    }

    companion object {
        const val MODEL = "MODEL"
        /**
         * Keys must match between start and getData; here the flag is stored under "TEXT", unlike
         * the "FROM_TEXT" used by DrawOnPaperActivity.
         */
        const val FROM_TEXT = "TEXT"
        const val LESSON = "LESSON"
        fun start(
            act: FragmentActivity?,
            model: ChildArModel? = null,
            isText: Boolean = false,
            lesson: FolderItem? = null
        ) {
            // A null activity makes start do nothing.
            act?.also {
                with(it) {
                    // Skips the launch once the caller's fragment state is saved or destroyed, so
                    // no activity is started from a screen that is going away.
                    if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
                        val intent = Intent(it, ArDrawActivity::class.java)
                        intent.putExtra(MODEL, model)
                        intent.putExtra(FROM_TEXT, isText)
                        intent.putExtra(LESSON, lesson)
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
