/*
 * Opens the sketch screen. A companion launcher first shows an interstitial ad, and in the ad's
 * callback it starts this activity with a model, a text flag and a lesson as extras. On creation
 * the extras are copied into fields. Those fields build a SketchFragment that fills the act_sketch
 * container, and the screen is kept on. getData must run before initView, because the fragment is
 * built from the fields that getData sets.
 */
package com.norribex.and_ar_draw.ui.activity

import android.content.Intent
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.databinding.ActivitySketchBinding
import com.norribex.and_ar_draw.ui.fragment.SketchFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SketchActivity : Hilt_SketchActivity<ActivitySketchBinding>() {
    companion object {

        /**
         * A null activity makes this a no-op. All three extras are written even when they are null
         * or false, so for absent values the receiver falls back to its own defaults.
         */
        fun start(
            act: FragmentActivity?,
            model: ChildArModel? = null,
            fromText: Boolean = false,
            lesson: FolderItem? = null
        ) {
            act?.let { activity ->
                if (activity.supportFragmentManager.isDestroyed || activity.supportFragmentManager.isStateSaved) {
                    return
                } else {
                    CemAdManager.getInstance(activity)
                        .showInterstitialReloadCallback(activity, "inter_detail") {
                            val intent = Intent(activity, SketchActivity::class.java)
                            intent.putExtra(MODEL, model)
                            intent.putExtra(FROM_TEXT, fromText)
                            intent.putExtra(LESSON, lesson)
                            activity.startActivity(intent)
                        }
                }

            }
        }

        const val MODEL = "MODEL"
        const val FROM_TEXT = "FROM_TEXT"
        const val LESSON = "LESSON"
        /**
         * getData reads this key, but start never writes it, so any launch through start gives
         * false.
         */
        const val IS_DRAW = "IS_DRAW"
    }

    private var childArModel: ChildArModel? = null
    private var lesson: FolderItem? = null
    private var fromText: Boolean = false
    private var isDraw: Boolean = false

    override fun provideScreenName(): String {
        return "SKETCH_VIEW"
    }

    override fun getViewBinding(): ActivitySketchBinding {
        return ActivitySketchBinding.inflate(layoutInflater)
    }

    override fun getData() {
        super.getData()
        intent?.let {
            isDraw = it.getBooleanExtra(IS_DRAW, false)
        }
        // A missing extra leaves the field at its null default.
        intent.getParcelableExtra<ChildArModel>(MODEL)?.let {
            childArModel = it
        }
        intent.getParcelableExtra<FolderItem>(LESSON)?.let {
            lesson = it
        }

        intent?.let {
            fromText = it.getBooleanExtra(FROM_TEXT, false)
        }
    }

    override fun initView() {
        viewFullScreen()
        supportFragmentManager.beginTransaction()
            .replace(R.id.act_sketch, SketchFragment.newInstance(childArModel, fromText, lesson))
            .commit()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


}
