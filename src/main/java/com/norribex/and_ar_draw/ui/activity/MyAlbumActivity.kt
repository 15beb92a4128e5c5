/*
 * Full-screen screen that hosts the album. initView puts a new MyAlbumFragment into the my_album
 * container, and start opens this screen from another activity.
 */
package com.norribex.and_ar_draw.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.ArModel
import com.norribex.and_ar_draw.databinding.ActivityMyAlbumBinding
import com.norribex.and_ar_draw.ui.fragment.MyAlbumFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAlbumActivity : Hilt_MyAlbumActivity<ActivityMyAlbumBinding>() {
    override fun provideScreenName(): String = "My_album"

    override fun initView() {
        viewFullScreen()
        val fragment = MyAlbumFragment.newInstance()
        // replace removes whatever fragment the container already holds before adding the new one,
        // so the container never holds two album fragments.
        supportFragmentManager.beginTransaction().replace(R.id.my_album, fragment).commit()
    }

    override fun getViewBinding(): ActivityMyAlbumBinding {
        return ActivityMyAlbumBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(act: FragmentActivity?, model: ArModel? = null) {
            // Nothing is launched when act is null or its fragment manager is destroyed or has
            // saved state.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val intent = Intent(act, MyAlbumActivity::class.java)
                act.startActivity(intent)
            }
        }
    }
}
