/*
 * Runs the home screen as five tab fragments that are created with the activity, added hidden into
 * one container and then switched by hiding the visible one and showing the chosen one. initView
 * drives setup in a fixed order: full-screen mode, the fragment transaction, the bottom-navigation
 * wiring and its native view call, then the notification permission request and a shown event. The
 * activityFragment field is the only record of which tab is visible, and each switch reads it
 * before replacing it. On destroy, the screen name is passed to the ad manager's
 * removeBannerLoaded.
 */
package com.norribex.and_ar_draw.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.ActivityHomeBinding
import com.norribex.and_ar_draw.ui.fragment.DrawingFragment
import com.norribex.and_ar_draw.ui.fragment.FavoritesFragment
import com.norribex.and_ar_draw.ui.fragment.LessonFragment
import com.norribex.and_ar_draw.ui.fragment.ProfileFragment
import com.norribex.and_ar_draw.ui.fragment.TextFragment
import com.norribex.and_ar_draw.viewmodel.DrawingViewModel
import com.norribex.bottomnavigation.customview.Model
import com.norribex.firebase_module.analytics.CemAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    /**
     * Built when the activity object is constructed, so these five instances are the ones added in
     * setUpFragment and toggled for the life of this activity.
     */
    private val drawingFragment = DrawingFragment.newInstance()
    private val textFragment = TextFragment.newInstance()
    private val favoritesFragment = FavoritesFragment.newInstance()
    private val lessonFragment = LessonFragment.newInstance()
    private val profileFragment = ProfileFragment.newInstance()
    /**
     * Holds the fragment to hide on the next switch. It starts as drawingFragment, so a first
     * switch hides a fragment that setUpFragment already left hidden.
     */
    private var activityFragment: Fragment = drawingFragment
    /**
     * Scoped to this activity by viewModels(), so the same instance outlives configuration
     * changes.
     */
    val viewModel: DrawingViewModel by viewModels()

    override fun getViewBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        // The same string is passed to removeBannerLoaded in onDestroy.
        return "HOME_SCREEN"
    }

    override fun initView() {
        viewFullScreen()
        // Must come before the navigation wiring so the fragments are in the manager before any
        // show or hide runs.
        setUpFragment()
        setBottomNavigationWithNavController()
        askNotificationPermission()
        CemAnalytics.logEventAndParams(this, "Home_shown")
    }

    override fun onResume() {
        super.onResume()

    }


    private fun setBottomNavigationWithNavController() {
        // Each Model pairs an unselected and a selected icon with a destination id, an index and a
        // label. The ids must match the branches of the callback below, or that tab changes
        // nothing.
        val listMenuItem = arrayOf(
            Model(
                R.drawable.drawing_unselected,R.drawable.ic_draw_selected, R.id.drawingFragment, 0,
                R.string.drawings, R.string.empty_value
            ),
            Model(
                R.drawable.ic_lesson_unselected,R.drawable.ic_lesson_selected, R.id.lessonFragment, 1,
                R.string.lesson, R.string.empty_value
            ),
            Model(
                R.drawable.ic_text_unselected,R.drawable.ic_text_selected, R.id.textFragment, 2,
                R.string.text, R.string.empty_value
            ),

            Model(
                R.drawable.ic_favorite_unselected,R.drawable.ic_favorite_selected, R.id.favoritesFragment, 3,
                R.string.favorites, R.string.empty_value
            ),
            Model(
                R.drawable.ic_profile_unselected,R.drawable.ic_profile_selected, R.id.profileFragment, 4,
                R.string.my_profile, R.string.empty_value
            )

        )
        val ssBottomNavigation = binding.bottomNavigation
        // The 0 is the same index given to the drawing item.
        ssBottomNavigation.setMenuItems(listMenuItem,0)


        ssBottomNavigation.setupWithNavController {
            // Each branch sets the header text, shows the new tab while hiding the one in
            // activityFragment, then reassigns that field. The reassignment must follow the call,
            // which needs the old value. The drawing branch logs no event, and drawing and lesson
            // share one header string.
            when (it.destinationId) {
                R.id.drawingFragment -> {

                    binding.btnBack.text = ssBottomNavigation.resources.getString(R.string.ar_drawing)
                    showHideFragment(activityFragment, drawingFragment)
                    activityFragment = drawingFragment
                }
                R.id.textFragment -> {
                    CemAnalytics.logEventAndParams(this, "Text_tab_shown")
                    binding.btnBack.text = ssBottomNavigation.resources.getString(R.string.typography)

                    showHideFragment(activityFragment, textFragment)
                    activityFragment = textFragment
                }

                R.id.lessonFragment -> {
                    CemAnalytics.logEventAndParams(this, "Lesson_tab_shown")
                    binding.btnBack.text = ssBottomNavigation.resources.getString(R.string.ar_drawing)

                    showHideFragment(activityFragment, lessonFragment)
                    activityFragment = lessonFragment
                }
                R.id.favoritesFragment -> {
                    CemAnalytics.logEventAndParams(this, "Favorite_tab_shown")
                    binding.btnBack.text = ssBottomNavigation.resources.getString(R.string.favorites)

                    showHideFragment(activityFragment, favoritesFragment)
                    activityFragment = favoritesFragment
                }
                R.id.profileFragment -> {
                    CemAnalytics.logEventAndParams(this, "My_profile_tab_shown")
                    binding.btnBack.text = ssBottomNavigation.resources.getString(R.string.my_profile)
                    showHideFragment(activityFragment, profileFragment)
                    activityFragment = profileFragment
                }
            }
        }

        showAndReloadNative(binding.cluNative, "native_banner")
    }

    private fun setUpFragment() {
        // FragmentTransaction.commit throws IllegalStateException after state has been saved, so
        // the setup is skipped in that case rather than crashing.
        if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) return

        // All five tab fragments are added once and hidden. Tab switches then only toggle
        // visibility, so each fragment keeps its view and state instead of being recreated. Tab
        // fragments that the manager restored after a recreation give way to this activity's own.
        supportFragmentManager.beginTransaction()
            .apply { supportFragmentManager.fragments.filter { it.id == R.id.mainFragment }.forEach { remove(it) } }
            .add(R.id.mainFragment, drawingFragment, drawingFragment.tag)
            .hide(drawingFragment)
            .add(R.id.mainFragment, textFragment, textFragment.tag)
            .hide(textFragment)
            .add(R.id.mainFragment, lessonFragment, lessonFragment.tag)
            .hide(lessonFragment)
            .add(R.id.mainFragment, favoritesFragment, favoritesFragment.tag)
            .hide(favoritesFragment)
            .add(R.id.mainFragment, profileFragment, profileFragment.tag)
            .hide(profileFragment)
            .commit()
    }

    private fun showHideFragment(hideFragment: Fragment, showFragment: Fragment) {
        // Same guard as in setUpFragment. In that state the switch is skipped, but the caller
        // still reassigns activityFragment.
        if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .hide(hideFragment)
            .show(showFragment)
            .commit()

    }

    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // There are three outcomes: if already granted, nothing happens; if a rationale is
            // due, nothing is shown; otherwise the system dialog is launched.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {

            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Registered in a property initializer, so it runs at construction, before the activity
     * reaches STARTED, as registerForActivityResult requires. The granted flag is ignored.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { _: Boolean ->
        }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same name as provideScreenName, so it stays in step with that override.
        CemAdManager.getInstance(this).removeBannerLoaded(provideScreenName())
    }
}
