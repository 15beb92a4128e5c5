/*
 * Shows the lessons of one category. start passes the category string as an extra, getData stores
 * it in type and asks LessonViewModel to load it, and registerObserve pushes each emitted list
 * into the adapter that initView builds. Tapping a lesson opens ArDrawActivity with that lesson,
 * and the adapter's second callback passes the item to the view model's insertData.
 */
package com.norribex.and_ar_draw.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.norribex.and_ar_draw.databinding.ActivityLessonListBinding
import com.norribex.and_ar_draw.ui.adapter.LessonListAdapter
import com.norribex.and_ar_draw.ui.fragment.PopupHowtoUse
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.viewmodel.LessonViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LessonListActivity : Hilt_LessonListActivity<ActivityLessonListBinding>() {
    private val lessonViewModel: LessonViewModel by viewModels()
    var adapter: LessonListAdapter? = null
    /**
     * Stays "basic" when the extra is missing or null, because getData then never calls
     * lessonViewModel.getData.
     */
    var type = "basic"
    override fun getViewBinding(): ActivityLessonListBinding {
        return ActivityLessonListBinding.inflate(layoutInflater)
    }

    override fun getData() {
        super.getData()
        intent?.getStringExtra(TITLE)?.let {
            type = it
            lessonViewModel.getData(type)
        }
    }

    override fun provideScreenName(): String = "List Lesson"
    override fun registerObserve() {
        lifecycleScope.launch {
            // Any emission that arrives while adapter is still null is dropped by the safe call,
            // not kept for later.
            lessonViewModel.lessonData.collect {
                adapter?.updateData(it)
            }
        }
    }

    override fun initView() {
        viewFullScreen()
        initRecycleView()
    }

    private fun initRecycleView() {
        adapter = LessonListAdapter({
            ArDrawActivity.start(this, lesson = it)
        }) {
            lessonViewModel.insertData(it)
        }
        binding.rcvListLesson.adapter = adapter
    }

    override fun onClickListener() {
        super.onClickListener()
        with(binding) {
            btnBack.setOnSingleClickListener {
                finish()
            }
            btnInformation.setOnSingleClickListener {
                PopupHowtoUse.newInstance(this@LessonListActivity)
            }
        }
    }

    companion object {
        private const val TITLE = "MODEL"
        fun start(act: FragmentActivity?, title: String? = null) {
            // Nothing is launched when act is null or its fragment manager is destroyed or has
            // already saved state, and the caller gets no error.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val intent = Intent(act, LessonListActivity::class.java).apply {
                    // A null title is stored as a null extra, so getStringExtra returns null on
                    // the other side and type keeps its default.
                    putExtra(TITLE, title)
                }
                act.startActivity(intent)
            }
        }
    }
}
