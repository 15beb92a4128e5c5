/*
 * Full-screen screen that hosts SeeAllFragment for one ArModel. start puts the model into the
 * intent as a parcelable, getData reads it back into childModel, and initView hands it to
 * SeeAllFragment.newInstance inside the ar_see_all container.
 */
package com.norribex.and_ar_draw.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.ArModel
import com.norribex.and_ar_draw.databinding.ActivitySeeAllBinding
import com.norribex.and_ar_draw.ui.fragment.SeeAllFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeeAllActivity : Hilt_SeeAllActivity<ActivitySeeAllBinding>() {
    /**
     * Stays null when the extra is absent or start was called without a model, and the fragment
     * then receives null.
     */
    private var childModel: ArModel? = null
    override fun getData() {
        super.getData()
        intent?.getParcelableExtra<ArModel>(MODEL)?.let {
            childModel = it
        }
    }

    override fun getViewBinding(): ActivitySeeAllBinding {
        return ActivitySeeAllBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String = "SEE_ALL"

    override fun initView() {
        viewFullScreen()
        val fragment = SeeAllFragment.newInstance(childModel)
        supportFragmentManager.beginTransaction().replace(R.id.ar_see_all, fragment).commit()
    }

    companion object {
        const val MODEL = "MODEL"

        fun start(act: FragmentActivity?, model: ArModel? = null) {
            // Same guard as the other start helpers: no launch for a null caller or one whose
            // fragment manager is destroyed or has saved state.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val intent = Intent(act, SeeAllActivity::class.java).apply {
                    putExtra(MODEL, model)
                }
                act.startActivity(intent)
            }
        }
    }
}
