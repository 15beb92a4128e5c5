/*
 * Shows one ArModel's name and its listModel items in a two-column grid where the first item fills
 * a whole row. newInstance puts the model in the arguments; getData reads it back into model, and
 * initView then uses it. getData must therefore run before initView, or model is still null and
 * the list is skipped. Taps on an item open ArDrawActivity, taps on favorite go to
 * DrawingViewModel.insertData, and the back button finishes the host activity.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.and_ar_draw.base.BaseFragment
import com.norribex.and_ar_draw.data.model.ArModel
import com.norribex.and_ar_draw.databinding.FragmentSeeAllBinding
import com.norribex.and_ar_draw.ui.activity.ArDrawActivity
import com.norribex.and_ar_draw.ui.adapter.SeeAllCategoryAdapter
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.viewmodel.DrawingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeeAllFragment : Hilt_SeeAllFragment<FragmentSeeAllBinding>() {

    companion object {


        @JvmStatic
        fun newInstance(arModel: ArModel?) : SeeAllFragment {
            return SeeAllFragment().apply {
                arguments = Bundle().apply {
                    // A null arModel is stored as it is, so getData leaves model null and initView
                    // shows no title or list.
                    putParcelable(AR_MODEL, arModel)
                }
            }
        }

        private const val AR_MODEL = "AR_MODEL"

    }

    var model: ArModel? = null
    private val drawViewModel by viewModels<DrawingViewModel>()



    override fun getData() {
        super.getData()
        (arguments?.getParcelable<ArModel>(AR_MODEL))?.let {
            model = it
        }
    }
    override fun provideScreenName(): String {
        return "SEE_ALL_FRAGMENT"
    }

    override fun getViewBinding(): FragmentSeeAllBinding {
        return FragmentSeeAllBinding.inflate(layoutInflater)
    }

    var adapter : SeeAllCategoryAdapter ? = null

    override fun initView() {
        super.initView()
        // With a null model no adapter is built, so rcvSeeAll stays empty while the status-bar
        // margin and native banner are still applied.
        model?.let {
            Log.d("TAG666", "initView: ${it.listModel.size}")
            binding.tvTitle.text = it.name
            // initRecycle must come before updateData, because adapter is null until it is
            // assigned there and the safe call would drop the items.
            this@SeeAllFragment.initRecycle()
            adapter?.updateData(it.listModel)
        }
        activity?.let {
            it.topMarginStatusBar()
        }
        showAndReloadNative(binding.cluNative,"native_banner")
    }

    private fun initRecycle() {
        // Each tap on an item passes that item to ArDrawActivity.start, and each tap on favorite
        // passes it to insertData.
        this.adapter = SeeAllCategoryAdapter(
            false,
            onItemClick = {
                ArDrawActivity.start(activity,it,false)
            },
            onFavorite = {
                drawViewModel.insertData(it)
            },
            lockFeature().item
        )
        binding.apply {
            val layoutManager = GridLayoutManager(binding.root.context, 2).apply {
                // The first item spans both columns
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // For example, position 0 takes a full row, positions 1 and 2 share the
                        // next row, and positions 3 and 4 share the row after that.
                        return when (position) {
                            0 -> 2
                            else -> 1
                        }
                    }
                }
            }
            rcvSeeAll.layoutManager = layoutManager
            rcvSeeAll.adapter = adapter
        }

    }

    override fun initClickListener() {
        super.initClickListener()
        binding.apply {
            btnBack.setOnSingleClickListener {
                // This closes the whole host activity, not just this fragment.
                activity?.finish()
            }
        }
    }



}
