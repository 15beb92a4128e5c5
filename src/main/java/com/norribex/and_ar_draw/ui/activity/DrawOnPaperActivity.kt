/*
 * Full-screen, keep-awake host for DrawOnPaperFragment, fed the same three extras as
 * ArDrawActivity: an optional ChildArModel, a from-text flag and an optional FolderItem lesson.
 * start first asks CemAdManager to show an interstitial, and builds and launches the intent only
 * inside its callback. getData then reads the extras into fields, and initView hands them to
 * DrawOnPaperFragment.newInstance, so getData must have run first.
 */
package com.norribex.and_ar_draw.ui.activity

import android.content.Intent
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.databinding.ActivityDrawOnPaperBinding
import com.norribex.and_ar_draw.ui.fragment.DrawOnPaperFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrawOnPaperActivity : Hilt_DrawOnPaperActivity<ActivityDrawOnPaperBinding>() {
    private var childArModel: ChildArModel? = null
    private var lesson: FolderItem? = null
    private var fromText: Boolean = false
    override fun getViewBinding(): ActivityDrawOnPaperBinding {
        return ActivityDrawOnPaperBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        return "DRAW_ON_PAPER"
    }

    override fun getData() {
        super.getData()
        intent?.getParcelableExtra<ChildArModel>(MODEL)?.let {
            this.childArModel = it
        }
        intent?.getParcelableExtra<FolderItem>(LESSON)?.let {
            this.lesson = it
        }
        // Defaults to false when the extra is absent.
        intent?.getBooleanExtra(FROM_TEXT, false)?.let {
            this.fromText = it
        }
    }

    override fun initView() {
        viewFullScreen()
        supportFragmentManager.beginTransaction().apply {
            // The act_draw_on_paper container gets a fresh fragment each time initView runs.
            replace(R.id.act_draw_on_paper, DrawOnPaperFragment.newInstance(childArModel,fromText,lesson))
        }.commit()
        // The screen stays on for as long as this window is shown.
        this.window?.addFlags(FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        const val MODEL = "MODEL"
        /**
         * This key differs from the "TEXT" key in ArDrawActivity, so the flag does not carry over
         * if an intent is sent to the other screen.
         */
        const val FROM_TEXT = "FROM_TEXT"
        const val LESSON = "LESSON"
        fun start(
            act: FragmentActivity?,
            model: ChildArModel? = null,
            fromText: Boolean = false,
            lesson: FolderItem? = null
        ) {
            // A null act makes start a no-op.
            act?.also { activity ->
                with(activity) {
                    // Same guard as in ArDrawActivity.start: nothing happens if the caller's
                    // fragment manager is destroyed or has saved its state.
                    if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
                        CemAdManager.getInstance(act)
                            .showInterstitialReloadCallback(activity, "inter_detail") {
                                val intent = Intent(activity, DrawOnPaperActivity::class.java)
                                intent.putExtra(MODEL, model)
                                intent.putExtra(FROM_TEXT, fromText)
                                intent.putExtra(LESSON, lesson)
                                activity.startActivity(intent)
                            }
                    }
                }
            }
        }
    }
}
