/*
 * Shows the user's profile screen: a list of saved album images, the drawing count and time spent,
 * the current language and a native ad. All data comes from the activity-scoped DrawingViewModel.
 * getData and onResume ask it to load albums and counts, and observeData pushes the results into
 * the adapter and text views. Uploading a photo chains two launchers: a storage permission
 * request, then a gallery pick whose file path is inserted into the view model as an Album.
 * Picking a language saves its code and restarts the host activity.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norribex.and_ar_draw.data.model.Album
import com.norribex.and_ar_draw.data.model.Language
import com.norribex.and_ar_draw.databinding.FragmentProfileBinding
import com.norribex.and_ar_draw.ui.activity.MyAlbumActivity
import com.norribex.and_ar_draw.ui.activity.PreviewAlbumActivity
import com.norribex.and_ar_draw.ui.adapter.ProfileAdapter
import com.norribex.and_ar_draw.utils.checkStoragePermission
import com.norribex.and_ar_draw.utils.convertTimeHms
import com.norribex.and_ar_draw.utils.getPath
import com.norribex.and_ar_draw.utils.goToSetting
import com.norribex.and_ar_draw.utils.listLanguageSupport
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.viewmodel.DrawingViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            ProfileFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun getData() {
        super.getData()
        viewModel.getDataAlbum()
    }

    override fun provideScreenName(): String {
        return "PROFILE_FRAGMENT"
    }

    /**
     * Scoped to the host activity, so this fragment shares its album and count state with anything
     * else using the same activity's view model.
     */
    private val viewModel: DrawingViewModel by activityViewModels()

    /**
     * Null until initRecycle runs, so any album emission collected before then is dropped by the
     * safe call in observeData.
     */
    var adapter: ProfileAdapter? = null

    override fun getViewBinding(): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(layoutInflater)
    }

    override fun observeData() {
        super.observeData()
        // Collecting in the view lifecycle's scope cancels collection when the view is destroyed,
        // so the adapter and binding are not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.albumData.collect {
                adapter?.updateData(it)
            }
        }
        viewModel.countDraw.observe(viewLifecycleOwner) { countDraw ->
            binding.tvCountDrawn.text = "$countDraw"
        }
        viewModel.timeDraw.observe(viewLifecycleOwner) { timeDraw ->
            binding.tvCountSpent.text = convertTimeHms(timeDraw!!)
        }
    }

    override fun initView() {
        super.initView()
        initRecycle()
        activity?.topMarginStatusBar()

        showAndReloadNative(binding.cluNative, "native_home")

        // Looks up the stored language code among the supported ones; if none matches, the icon
        // and name keep whatever the layout shows.
        val itemLanguage = listLanguageSupport.find { it.code == cemAdManager.getLanguage() }
        itemLanguage?.let {
            binding.imgIcon.setImageResource(it.icon)
            binding.tvName.text = it.name
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the count and time are re-read each time the screen returns to
        // the foreground.
        viewModel.getCountTimeDraw()
    }

    private fun initRecycle() {
        adapter = ProfileAdapter(onItemClick = {
            PreviewAlbumActivity.start(activity, it.url)
        }, onUpdateLoadClick = {
            CemAnalytics.logEventAndParams(activity, "My_profile_click_upload_photo")
            checkStoragePermission(launcherRequireStorage)
        })
        binding.rcvAlbum.adapter = adapter
    }

    /**
     * Declared as a field initializer, which registers it while the fragment is being created,
     * before it is started, as the Activity Result API requires.
     */
    private val launcherRequireStorage = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            try {
                activity?.let { activity ->
                    val pickPhoto = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    launcher.launch(pickPhoto)
                    // Open ads stay blocked while the gallery is showing; the result callback of
                    // launcher turns them back on.
                    cemAdManager.blockOpenAds()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // On denial the user is sent to the settings screen rather than being asked again.
            activity?.let {
                it.goToSetting()
            }
        }
    }

    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Handler(Looper.getMainLooper()).postDelayed({
             cemAdManager.enableOpenAds()
            }, 2000)
            // A cancelled pick, an empty intent, a missing URI or a null path from getPath each
            // end without inserting anything.
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data

                val selectedImageURI = data?.data
                if (selectedImageURI != null) {
                    activity?.let {
                        // Turns the picked content URI into a file path, which is stored as the
                        // Album's url.
                        val path = getPath(it, selectedImageURI)
                        path?.let { url ->
                            viewModel.insertAlbum(Album(url = url))
                        }
                    }
                }
            }
        }

    override fun initClickListener() {
        super.initClickListener()
        binding.apply {
            tvSeeAll.setOnSingleClickListener {
                MyAlbumActivity.start(activity)
            }
            ctlLanguage.setOnSingleClickListener {
                PopupConfigLanguage.newInstance(
                    activity,
                    object : PopupConfigLanguage.OnClickLanguage{
                        override fun languageClick(item: Language) {
                            cemAdManager.setLanguage(item.code)
                            // Restarts right after saving the code, so the whole screen is rebuilt
                            // in the new language.
                            onRefreshNow()
                        }
                    }
                )
            }
        }
    }

    /**
     * Relaunches the host activity with its own intent. overridePendingTransition(0, 0) is called
     * after both finish and startActivity so that neither the close nor the reopen animates.
     */
    fun onRefreshNow() {
        activity?.let { activity ->
            val intent = activity.intent
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()
            activity.overridePendingTransition(0, 0)
            startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }
}
