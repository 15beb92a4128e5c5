/*
 * Shows the drawing home list from a view model shared with the host activity, and turns list taps
 * into navigation to the AR drawing screen or a see-all screen, logging an analytics event for
 * each. The camera and gallery tiles start a permission request at once for VIP users or unlocked
 * features; otherwise a purchase popup starts the same request after a purchase. Permission
 * results come back through activity-result launchers held as fields. A granted camera permission
 * leads to showCamera, which stores a new MediaStore Uri in imageUri for cameraResult to read,
 * while gallery picks return through launcher. Open-app ads are blocked after the camera or
 * gallery is launched and re-enabled 2000 ms after its result arrives.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.databinding.FragmentDrawingBinding
import com.norribex.and_ar_draw.ui.activity.ArDrawActivity
import com.norribex.and_ar_draw.ui.activity.SeeAllActivity
import com.norribex.and_ar_draw.ui.adapter.DrawingAdapter
import com.norribex.and_ar_draw.utils.checkCameraPermission
import com.norribex.and_ar_draw.utils.checkPermissionUtils
import com.norribex.and_ar_draw.utils.checkStoragePermission
import com.norribex.and_ar_draw.utils.getPath
import com.norribex.and_ar_draw.utils.goToSetting
import com.norribex.and_ar_draw.utils.requireCameraPermission
import com.norribex.and_ar_draw.viewmodel.DrawingViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment's dependencies; the type argument ties the base class to the
 * FragmentDrawingBinding returned by getViewBinding.
 */
@AndroidEntryPoint
class DrawingFragment : Hilt_DrawingFragment<FragmentDrawingBinding>() {

    /**
     * Created in initRecycle; the flow and LiveData observers reach it with ?., so they do nothing
     * while it is still null.
     */
    internal var adapter: DrawingAdapter? = null

    /**
     * Scoped to the host activity, so the same DrawingViewModel instance is shared with other
     * fragments of that activity and outlives this fragment's view.
     */
    private val drawViewModel by activityViewModels<DrawingViewModel>()

    override fun provideScreenName() = "DRAWING_FRAGMENT"

    override fun getViewBinding() = FragmentDrawingBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        initRecycle()

        activity?.topMarginStatusBar()

        Log.d("TAG666", "initView: "+lockFeature())
    }

    /**
     * Only asks the view model to load; the items reach the adapter through drawingData in
     * observeData.
     */
    override fun getData() {
        drawViewModel.getData()
    }

    override fun observeData() {
        super.observeData()

        // Collecting in the view lifecycle scope stops the collection when the view is destroyed,
        // so a later emission cannot reach an adapter whose RecyclerView is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            drawViewModel.drawingData.collect {
                adapter?.updateData(it)
            }
        }

        // A null value is skipped; any other value is passed to unSelected on the adapter.
        drawViewModel.itemFavorite.observe(viewLifecycleOwner) {
            it?.let {
                adapter?.unSelected(it)
            }
        }
    }

    private fun initRecycle() {
        // showVip is read from lockFeature().item once, here, so the adapter keeps that value
        // until initRecycle runs again.
        adapter = DrawingAdapter(onItemDrawClick = { data ->
            ArDrawActivity.start(this@DrawingFragment.activity, data)

            val map = hashMapOf(
                "CATEGORY_ITEM" to data.category + "_" + data.item
            )

            CemAnalytics.logEventAndParams(activity, "Home_click_drawing", map)

        }, onFavorite = { data ->
            drawViewModel.insertData(data)
        }, onSeeAllClick = { category ->
            SeeAllActivity.start(this@DrawingFragment.activity, category)
            val map = hashMapOf(
                "CATEGORY" to category.name
            )
            CemAnalytics.logEventAndParams(activity, "Home_click_category_see_all", map)

        }, onCameraClick = {
            if (cemAdManager.isVip() || !lockFeature().uploadFromCamera) {
                // On denial, API 28 and lower go through launcherOpenCameraDevice, which checks
                // every entry of REQUIRED_PERMISSIONS; newer versions ask for the camera
                // permission alone through launcherRequireCamera.
                checkPermissionUtils(
                    activity, Manifest.permission.CAMERA, onGranted = {
                        Log.d("TAG888", "show camera device: ")
                        CemAnalytics.logEventAndParams(activity, "Home_click_camera_upload")
                        showCamera()
                    }, onDeny = {
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            activity?.let { it.checkCameraPermission(launcherOpenCameraDevice) }
                        } else {
                            activity?.let { it.requireCameraPermission(launcherRequireCamera) }
                        }
                    })
            } else {
               // Reached only when the user is not VIP and lockFeature() reports the camera upload
               // as locked; after onPurchase the popup runs the same permission flow as the
               // unlocked branch.
               if (lockFeature().uploadFromCamera){
                   PopupPurchase.newInstance(activity, object : OnPurchaseState {
                       override fun onPurchase() {
                           checkPermissionUtils(
                               activity, Manifest.permission.CAMERA, onGranted = {
                                   CemAnalytics.logEventAndParams(activity, "Home_click_camera_upload")
                                   showCamera()
                               }, onDeny = {
                                   if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                       activity?.let {
                                           it.checkCameraPermission(
                                               launcherOpenCameraDevice
                                           )
                                       }
                                   } else {
                                       activity?.let {
                                           it.requireCameraPermission(
                                               launcherRequireCamera
                                           )
                                       }
                                   }
                               })
                       }
                   })
               }
            }

        }, onGalleryClick = {
            if (cemAdManager.isVip() || !lockFeature().uploadFromGallery) {
                // The storage request result comes back to launcherRequireStorage, which opens the
                // picker only when the permission is granted.
                checkStoragePermission(launcherRequireStorage)
            } else {
               if (lockFeature().uploadFromGallery){
                   PopupPurchase.newInstance(activity, object : OnPurchaseState {
                       override fun onPurchase() {
                           checkStoragePermission(launcherRequireStorage)
                       }
                   })
               }
            }
        }, showVip = lockFeature().item)

        binding.rcvFunction.adapter = adapter
    }

    // === CHECK PERMISSION FOR API <= 28 - REQUEST OPEN CAMERA ===
    internal val launcherOpenCameraDevice =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Only keys listed in REQUIRED_PERMISSIONS can fail the check, and any other key
            // counts as granted. For example, on API 28 the result {CAMERA=true,
            // WRITE_EXTERNAL_STORAGE=false} gives false and opens settings. An empty result map
            // makes all return true, so showCamera runs.
            val granted = it.entries.all { permission ->
                if (REQUIRED_PERMISSIONS.contains(permission.key)) {
                    permission.value
                } else {
                    true
                }
            }
            if (!granted) {
                activity?.let { it.goToSetting() }
            } else {
                // permission granted -> mở camera ở đây
                Log.d("TAG123", ": true")
                showCamera()
            }
        }

    // === CHECK PERMISSION FOR API >= 29 - REQUEST OPEN CAMERA ===
    internal val launcherRequireCamera =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // A denial sends the user to the app settings instead of asking again.
            if (it) {
                showCamera()
            } else {
                activity?.let { it.goToSetting() }
            }
        }

    // === CHECK PERMISSION - REQUEST STORAGE ==
    internal val launcherRequireStorage =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                try {
                    activity?.let {
                        // ACTION_PICK on the external images collection returns a content Uri,
                        // which launcher turns into a file path.
                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        launcher.launch(intent)
                        // Ads are blocked only after launch succeeds; if launch throws, the catch
                        // below is reached first and ads stay enabled.
                        cemAdManager.blockOpenAds()
                        CemAnalytics.logEventAndParams(activity, "Home_click_gallery_upload")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                activity?.let { it.goToSetting() }
            }
        }

    /**
     * Open ads are re-enabled 2000 ms after any result, including a cancel. Only RESULT_OK with a
     * Uri that getPath can resolve opens ArDrawActivity, and the path is used for both fields of
     * ChildArModel.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            cemAdManager.enableOpenAds()
        }, 2000)
        if (it.resultCode == Activity.RESULT_OK) {
            if (it.data != null) {
                it.data?.data?.let { res ->
                    activity?.let { act ->
                        getPath(act, res)?.let { path ->
                            val model = ChildArModel(path, path)
                            ArDrawActivity.start(activity, model)
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the MediaStore entry made by the latest showCamera call; cameraResult reads it instead
     * of the returned Intent because the camera writes to the Uri passed as EXTRA_OUTPUT. Each
     * showCamera call overwrites it.
     */
    private var imageUri: Uri? = null

    private val cameraResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                Log.d("TAG222", ": ${result.resultCode}")
                Handler(Looper.getMainLooper()).postDelayed({
                    cemAdManager.enableOpenAds()
                }, 2000)
                // On success the pending entry is resolved to a file path and opened the same way
                // as a gallery pick; a null imageUri or a null path does nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    Log.d("TAG222",  "result: $imageUri")
                    if (imageUri != null) {
                        activity?.let { act ->
                            getPath(act, imageUri!!)
                                ?.apply {
                                    val model = ChildArModel(this, this)
                                    ArDrawActivity.start(activity, model)
                                }
                        }
                    }
                    // A cancelled or failed capture leaves the empty entry, which is removed.
                } else imageUri?.let { uri -> activity?.contentResolver?.delete(uri, null, null) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    internal fun showCamera() {
        try {
            activity?.let {
                val contentValues = ContentValues().apply {
                    put(
                        MediaStore.Images.Media.TITLE,
                        "New Picture"
                    )
                    put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
                }
                // Inserts an empty row into the shared images collection; its Uri is handed to the
                // camera app, which writes the photo there.
                imageUri = it.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                // Without any camera the intent is not launched, and the empty row just inserted
                // is deleted so no blank image is left in the gallery.
                if (it.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    cameraResult.launch(cameraIntent)
                    // Blocked only after a launch; cameraResult re-enables ads 2000 ms after the
                    // capture returns.
                    cemAdManager.blockOpenAds()
                } else imageUri?.let { uri -> it.contentResolver.delete(uri, null, null) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            DrawingFragment().apply {
                // An empty Bundle still makes arguments non-null for code that reads it.
                arguments = Bundle()
            }

        /**
         * CAMERA is always listed, and WRITE_EXTERNAL_STORAGE is added on API 28 (P) and lower.
         * The list is built once when the class loads, so API 30 gives just [CAMERA]. Only
         * launcherOpenCameraDevice reads it.
         */
        private val REQUIRED_PERMISSIONS = arrayListOf(
            Manifest.permission.CAMERA
        ).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()

    }
}
