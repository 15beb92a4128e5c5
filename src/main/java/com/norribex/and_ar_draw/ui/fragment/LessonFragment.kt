/*
 * Lists lesson categories from listLessonDemo in rcvLesson and loads a native ad into cluNative.
 * Tapping a category opens LessonListActivity with that lesson's type.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import com.norribex.and_ar_draw.databinding.FragmentLessonBinding
import com.norribex.and_ar_draw.ui.activity.LessonListActivity
import com.norribex.and_ar_draw.ui.adapter.LessonHomeAdapter
import com.norribex.and_ar_draw.utils.listLessonDemo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LessonFragment : Hilt_LessonFragment<FragmentLessonBinding>()  {

    companion object {

        @JvmStatic
        fun newInstance() = LessonFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun getViewBinding(): FragmentLessonBinding {
        return FragmentLessonBinding.inflate(layoutInflater)
    }
    override fun provideScreenName(): String {
        return "LESSON_FRAGMENT"
    }
    private var adapter: LessonHomeAdapter? = null


    override fun initView() {
        super.initView()
        activity?.topMarginStatusBar()
        initRecycleView()
        // Loads and shows a native ad in cluNative for the placement "native_list", tagged
        // "Lesson".
        cemAdManager.loadAndShowNativeByPlacement(binding.root.context,binding.cluNative,"native_list","Lesson")
    }
    private fun initRecycleView() {
        adapter =LessonHomeAdapter{ itemLesson->
            LessonListActivity.start(activity,itemLesson.type)
        }
        binding.rcvLesson.adapter = adapter
        // When the fragment has no activity, the adapter gets an empty list and no lessons are
        // shown.
        adapter?.updateData(activity?.listLessonDemo() ?: arrayListOf())

    }
    override fun initClickListener() {
        super.initClickListener()
    }
}
