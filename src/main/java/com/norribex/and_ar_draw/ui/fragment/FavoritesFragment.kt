/*
 * Shows the favorite drawings held by the activity-scoped DrawingViewModel in a RecyclerView, with
 * an empty-state view when there are none. initView builds the FavoriteAdapter and attaches it to
 * rcvFavorite. getData asks the view model to load favorites. observeData collects favoriteData
 * and pushes each emitted list into the adapter's differ.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norribex.and_ar_draw.databinding.FragmentFavoritesBinding
import com.norribex.and_ar_draw.ui.activity.ArDrawActivity
import com.norribex.and_ar_draw.ui.adapter.FavoriteAdapter
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.visible
import com.norribex.and_ar_draw.viewmodel.DrawingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment<FragmentFavoritesBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = FavoritesFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * favorite state.
     */
    private val favoriteVM: DrawingViewModel by activityViewModels()


    override fun getData() {
        super.getData()
        favoriteVM.getDataFavorite()
    }
    override fun observeData() {
        super.observeData()
        // Tied to the view lifecycle, so collection is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            favoriteVM.favoriteData.collect {
                // An empty list shows viewEmpty; one or more items hide it.
                if (it.size > 0) {
                    binding.viewEmpty.gone()
                } else {
                    binding.viewEmpty.visible()
                }
                // If initView has not created the adapter yet, this emission is skipped and the
                // list is not shown.
                adapter?.differ?.submitList(it)
            }
        }
    }

    override fun provideScreenName(): String {
        return "FAVORITE_FRAGMENT"
    }


    var adapter: FavoriteAdapter? = null


    override fun getViewBinding(): FragmentFavoritesBinding {
        return FragmentFavoritesBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Tapping the favorite control passes the same item to insertData and then itemFavorite,
        // in that order.
        adapter = FavoriteAdapter(ItemClick = {
            ArDrawActivity.start(activity,it)
        }, onFavoriteClick = {
            favoriteVM.insertData(it)
            favoriteVM.itemFavorite(it)
        }, item = lockFeature().item)
        initRecycle()
        activity?.topMarginStatusBar()

    }

    private fun initRecycle() {
        binding.rcvFavorite.adapter = adapter
    }

    override fun initClickListener() {
        super.initClickListener()

    }
}
