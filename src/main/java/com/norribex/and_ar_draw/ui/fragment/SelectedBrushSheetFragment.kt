/*
 * Bottom sheet that lists the brushes from listBrush with one marked as selected, and reports taps
 * through a BrushClick callback. newInstance builds and shows the sheet in one call and returns
 * nothing. The selected index travels in the arguments under ITEM and is read in getData. The
 * callback is set directly on the instance rather than put in the Bundle, so a sheet the system
 * recreates has a null listener.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.base.BaseBottomSheet
import com.norribex.and_ar_draw.databinding.FragmentSheetSelectedBrushBinding
import com.norribex.and_ar_draw.ui.adapter.BrushAdapter
import com.norribex.and_ar_draw.utils.listBrush

class SelectedBrushSheetFragment : BaseBottomSheet<FragmentSheetSelectedBrushBinding>() {

    interface BrushClick {
        fun onClick(position: Int)
    }

    companion object {

        val ITEM = "ITEM"

        @JvmStatic
        fun newInstance(
            activity: FragmentActivity?,
            brush : Int? = null,
            callback: BrushClick? = null
        ) {
            // If the state is already saved or the manager is destroyed, the request is silently
            // dropped, because show() would otherwise throw.
            if (activity != null && !activity.supportFragmentManager.isStateSaved && !activity.supportFragmentManager.isDestroyed) {
                SelectedBrushSheetFragment().apply {
                    arguments = Bundle().apply {
                        // A null brush is stored as 0, so the first brush is marked by default.
                        putInt(ITEM, brush ?: 0)
                    }
                    setCallBack(callback)
                    show(activity.supportFragmentManager, null)
                }
            }
        }
    }

    private var itemSelected = 0
    private var listener: BrushClick? = null

    fun setCallBack(callback: BrushClick?) {
        listener = callback
    }

    override fun getData(data: Bundle?) {
        super.getData(data)
        Log.d("TAG666", "positionSelected")
        // getInt returns 0 when ITEM is missing, so itemSelected stays at its default only when
        // arguments itself is null.
        arguments?.getInt(ITEM)?.let {
            Log.d("TAG666", "positionSelected: $it")
            itemSelected = it
        }
    }

    override fun getTheme(): Int {
        return R.style.styleSelectColor
    }

    override fun binding(
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSheetSelectedBrushBinding = FragmentSheetSelectedBrushBinding.inflate(layoutInflater)

    private var adapter: BrushAdapter? = null

    override fun initView() {
        binding.apply {
            adapter = BrushAdapter {
                // A tap only forwards the position and does not close the sheet. It does nothing
                // when no callback was set.
                listener?.onClick(it)
            }
            rcvBrush.adapter = adapter
            adapter?.refreshData(listBrush, itemSelected)
        }

    }

    override fun initOnClickListener() {
        binding.apply {

        }
    }

}
