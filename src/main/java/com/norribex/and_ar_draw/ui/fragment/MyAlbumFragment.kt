/*
 * Shows the user's saved albums in a two-column list, lets them mark several for deletion, and
 * adds new ones from the gallery. The view model loads albums in getData, and its albumData flow
 * feeds the adapter for as long as the view lives. The selection lives in listSelected: the
 * adapter's onSelect callback fills it, and cancel or delete empties it. Adding a picture chains
 * two launchers: the storage permission request first, then the image picker, whose result path is
 * inserted through the view model.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norribex.and_ar_draw.customview.decorate.ItemSpan2Decoration
import com.norribex.and_ar_draw.data.model.Album
import com.norribex.and_ar_draw.databinding.FragmentMyAlbumBinding
import com.norribex.and_ar_draw.ui.activity.PreviewAlbumActivity
import com.norribex.and_ar_draw.ui.adapter.SeeAllAlbumAdapter
import com.norribex.and_ar_draw.utils.checkStoragePermission
import com.norribex.and_ar_draw.utils.deletePopup
import com.norribex.and_ar_draw.utils.getPath
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.visible
import com.norribex.and_ar_draw.viewmodel.DrawingViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyAlbumFragment : Hilt_MyAlbumFragment<FragmentMyAlbumBinding>() {
    private val viewModel by viewModels<DrawingViewModel>()
    /**
     * Albums ticked in selection mode; its size decides whether the delete button is enabled.
     */
    private  var listSelected = ArrayList<Album>()
    /**
     * Null until initRecycle builds it, so the safe calls elsewhere do nothing before then.
     */
    var adapter: SeeAllAlbumAdapter? = null

    override fun provideScreenName(): String = "my album"

    override fun getData() {
        super.getData()
        viewModel.getDataAlbum()
    }

    override fun observeData() {
        super.observeData()
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.albumData.collect {
                Log.d("TAG078", "observeData: ${it.size}")
                adapter?.differ?.submitList(it)
            }
        }
    }

    private fun initRecycle() {
        adapter = SeeAllAlbumAdapter(
            onSelect = { item ->
                if (item in listSelected) {
                    listSelected.remove(item)
                } else {
                    listSelected.add(item)
                }
                if (listSelected.size > 0) {
                    binding.btnDelete.isEnabled = true
                    binding.btnDelete.alpha = 1f
                } else {
                    binding.btnDelete.isEnabled = false
                    binding.btnDelete.alpha = 0.5f
                }
            },
            onItemClick =
            {

                PreviewAlbumActivity.start(activity, it.url)
            },
            onClickAddNew =
            {
                checkStoragePermission(launcherRequireStorage)
            })

        binding.rcvSeeAll.adapter = adapter
        binding.rcvSeeAll.addItemDecoration(ItemSpan2Decoration(2))
    }

    override fun getViewBinding() = FragmentMyAlbumBinding.inflate(layoutInflater)
    override fun initView() {
        super.initView()
        initRecycle()
        CemAnalytics.logEventAndParams(activity, "My_album_shown" )
        activity?.topMarginStatusBar()
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.apply {
            btnBack.setOnSingleClickListener {
                activity?.finish()
            }
            tvSelect.setOnSingleClickListener {
                // Enters selection mode with nothing picked yet, so delete starts out shown but
                // disabled.
                adapter?.setSelected()
                tvSelect.gone()
                tvCancel.visible()
                btnDelete.visible()
                btnDelete.isEnabled = false
                btnDelete.alpha = 0.5f

            }
            tvCancel.setOnSingleClickListener {
                tvSelect.visible()
                tvCancel.gone()
                // The same call is made when entering and when leaving selection mode; leaving
                // drops the selection.
                adapter?.setSelected()
                listSelected.clear()
                btnDelete.gone()

            }
            btnDelete.setOnSingleClickListener {
                activity?.deletePopup() {
                    // Copies the selection so that clearing listSelected below does not empty the
                    // list handed to the view model.
                    val newList = ArrayList<Album>()
                    newList.clear()
                    newList.addAll(listSelected)
                    viewModel.deleteListData(newList)
                    listSelected.clear()
                    btnDelete.isEnabled = false
                    btnDelete.alpha = 0.5f
                }
            }
        }

    }


    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    private val launcherRequireStorage = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            try {
                // The fragment may be detached when the permission result arrives; in that case no
                // picker is launched.
                if (activity == null) {
                    return@registerForActivityResult
                }
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                launcher.launch(pickPhoto)
                // Open ads stay blocked while the picker is in front; the launcher's result
                // callback enables them again.
                cemAdManager.blockOpenAds()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Open ads were blocked while the picker was shown; allow them again shortly after returning
            Handler(Looper.getMainLooper()).postDelayed({
                cemAdManager.enableOpenAds()
            }, 2000)

            val data = result.data
            // A cancelled pick or a missing URI inserts nothing; getPath turns the URI into the
            // path stored as the album url, and a null path is skipped.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val selectedImage = data.data
                if (selectedImage != null) {
                    activity?.let { getPath(it, selectedImage) }?.let { viewModel.insertAlbum(Album(url = it)) }
                }
            }
        }

    companion object {
        private const val AR_MODEL = "AR_MODEL"

        @JvmStatic
        fun newInstance(
        ): MyAlbumFragment {
            return MyAlbumFragment()
                .apply {
                    arguments = Bundle().apply {

                    }
                }
        }
    }
}
