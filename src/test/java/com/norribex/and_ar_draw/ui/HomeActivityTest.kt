/*
 * Runs HomeActivity against the local ContentServer and walks through its tabs. It covers tab
 * switching and recreation, a category row built from server data with premium badges, the see-all
 * list, favourites, turning typed text into a picture, gallery and camera uploads for a VIP user,
 * and a language change that restarts the screen. tab taps a bottom-navigation child by its
 * position and returns the single fragment of the requested type. firstCategory waits until the
 * drawings list holds more than its first row. The server starts when the test instance is built;
 * tearDown stops it and restores the default Locale.
 */
package com.norribex.and_ar_draw.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.norribex.and_ar_draw.data.model.ChildArModel
import org.junit.Assert.assertArrayEquals
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.File
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.LayoutItemArBinding
import com.norribex.and_ar_draw.stub.ContentServer
import com.norribex.and_ar_draw.ui.activity.ArDrawActivity
import com.norribex.and_ar_draw.ui.activity.HomeActivity
import com.norribex.and_ar_draw.ui.activity.SeeAllActivity
import com.norribex.and_ar_draw.ui.adapter.ChildDrawAdapter
import com.norribex.and_ar_draw.ui.adapter.DrawingAdapter
import com.norribex.and_ar_draw.ui.fragment.DrawingFragment
import com.norribex.and_ar_draw.ui.fragment.FavoritesFragment
import com.norribex.and_ar_draw.ui.fragment.PopupConfigLanguage
import com.norribex.and_ar_draw.ui.fragment.PopupPurchase
import com.norribex.and_ar_draw.ui.fragment.ProfileFragment
import com.norribex.and_ar_draw.ui.fragment.SeeAllFragment
import com.norribex.and_ar_draw.ui.fragment.TextFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Started when the test instance is built, so each test gets its own server, which tearDown
     * stops.
     */
    private val server = ContentServer().start()
    /**
     * The default locale is captured before the test runs so tearDown can undo the language
     * change.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        online()
    }

    @After
    fun tearDown() {
        server.stop()
        Locale.setDefault(locale)
    }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private inline fun <reified F> HomeActivity.tab(index: Int): F {
        tap(binding.bottomNavigation.getChildAt(index))
        // single() fails if the tab's fragment is missing or present more than once.
        return supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** The first category row of the drawings tab, once the server's categories are in. */
    private fun HomeActivity.firstCategory(): LayoutItemArBinding {
        val list = supportFragmentManager.fragments.filterIsInstance<DrawingFragment>().single().binding.rcvFunction
        // Row 0 is the uploads row and categories start at row 1, so more than one item means at
        // least one category has arrived.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        return (list.row(1) as DrawingAdapter.ItemArViewHolder).binding
    }

    @Test
    fun aTabShowsItsScreen() {
        val home = home()
        val text = home.tab<TextFragment>(2)
        // The text tab is shown while the drawings tab is only hidden, so switching tabs hides and
        // shows fragments rather than replacing them.
        assertFalse(text.isHidden)
        assertTrue(home.supportFragmentManager.fragments.filterIsInstance<DrawingFragment>().single().isHidden)
        // btnBack's text carries the title of the selected tab.
        assertEquals(home.getString(R.string.typography), home.binding.btnBack.text.toString())

        // Made again, as after a rotation: still one set of tabs, one of them shown.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().recreate().get()
        val tabs = again.supportFragmentManager.fragments.filter { it.id == R.id.mainFragment }
        // mainFragment holds exactly five tabs, and tab index 4 is the last of them.
        assertEquals(5, tabs.size)
        assertEquals(1, tabs.count { !it.isHidden })
    }

    @Test
    fun aCategoryShowsItsItemsFromTheServerWithPremiumBadges() {
        val row = home().firstCategory()
        assertEquals("Animals", row.tvTitle.text.toString())
        // Six pictures on the server, the first five shown; 3 and 5 are premium and the lock is on.
        assertEquals(5, row.rcvChildAr.adapter!!.itemCount)
        // Positions 2 and 4 are the third and fifth pictures, which are the premium ones.
        val badges = (0 until 5).map { (row.rcvChildAr.row(it) as ChildDrawAdapter.ItemViewHolder).binding.isPremium.visibility }
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE), badges)
    }

    @Test
    fun seeAllListsTheCategoryAndAnUploadIsGatedForANonPayingUser() {
        val home = home()
        tap(home.firstCategory().tvSeeAll)
        // SeeAllActivity is built by hand from the intent the home screen started, since the
        // shadow only records that start.
        val seeAll = Robolectric.buildActivity(SeeAllActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val grid = seeAll.supportFragmentManager.fragments.filterIsInstance<SeeAllFragment>().single().binding.rcvSeeAll
        // The native ad row and the category's six pictures.
        waitFor { grid.adapter?.itemCount == 7 }
        val list = home.supportFragmentManager.fragments.filterIsInstance<DrawingFragment>().single().binding.rcvFunction
        // For a user who is not VIP, the gallery upload opens PopupPurchase.
        tap((list.row(0) as DrawingAdapter.ItemFunctionViewHolder).binding.btnGallery)
        assertTrue(home.supportFragmentManager.fragments.any { it is PopupPurchase })
    }

    @Test
    fun aHeartedPictureAppearsInTheFavouritesTabAndOpensThePreview() {
        val home = home()
        // Row 1 is the category's second picture, served as animals/thumb/02.png.
        val picture = (home.firstCategory().rcvChildAr.row(1) as ChildDrawAdapter.ItemViewHolder).binding
        tap(picture.imgStateFavorite)

        val favourites = home.tab<FavoritesFragment>(3)
        // The favourites list fills asynchronously, so the test waits for exactly one entry.
        waitFor { favourites.adapter!!.differ.currentList.size == 1 }
        assertTrue(favourites.adapter!!.differ.currentList.single().url.endsWith("animals/thumb/02.png"))
        assertEquals(View.GONE, favourites.binding.viewEmpty.visibility)
        tap(favourites.binding.rcvFavorite.row(0).itemView)
        assertTrue(ArDrawActivity::class.java.name in home.startedScreens())
    }

    @Test
    fun anEmptyTextIsRefusedAndAWrittenOneOpensThePreviewAsAPicture() {
        val home = home()
        val text = home.tab<TextFragment>(2)
        assertEquals(home.getString(R.string.write_your_text_here), text.binding.edtText.hint.toString())
        tap(text.binding.btnStart)
        // Empty text is refused with a toast, and no preview is started.
        assertEquals(home.getString(R.string.input_is_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(ArDrawActivity::class.java.name in home.startedScreens())

        text.binding.edtText.setText("Hello")
        tap(text.binding.btnStart)
        val preview = shadowOf(home).nextStartedActivity
        assertTrue(preview.getBooleanExtra(ArDrawActivity.FROM_TEXT, false))
        val picture = preview.getParcelableExtra(ArDrawActivity.MODEL, ChildArModel::class.java)!!.urlOri!!
        // The typed text is drawn into an image file whose path arrives as urlOri; decoding it
        // proves the file is a real bitmap.
        assertTrue(BitmapFactory.decodeFile(picture).width > 0)
    }

    /** Answers the screen's pending activity with the picture, and gives the path the preview opened with. */
    private fun HomeActivity.answer(picked: Intent): String {
        // Takes the pending result request off the queue, so the next plain start read afterwards
        // is the preview.
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, picked)
        // After the result is delivered, the preview must be the next activity started.
        return shadowOf(this).nextStartedActivity.getParcelableExtra(ArDrawActivity.MODEL, ChildArModel::class.java)!!.urlOri!!
    }

    @Test
    fun aPayingUsersGalleryAndCameraUploadsOpenThePreviewWithTheirPicture() {
        val app = RuntimeEnvironment.getApplication()
        // VIP status lifts the purchase gate the see-all test runs into.
        CemAdManager.getInstance(app).setIsVip(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The camera feature is reported as present for the camera button.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val home = home()
        val uploads = home.supportFragmentManager.fragments.filterIsInstance<DrawingFragment>().single().binding.rcvFunction
            .row(0) as DrawingAdapter.ItemFunctionViewHolder

        val picked = File(app.filesDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        tap(uploads.binding.btnGallery)
        // A gallery file URI gives the preview the file's absolute path.
        assertEquals(picked.absolutePath, home.answer(Intent().setData(Uri.fromFile(picked))))

        tap(uploads.binding.btnCamera)
        // peek leaves the capture request queued so that answer can take it.
        val capture = shadowOf(home).peekNextStartedActivityForResult().intent
        // The capture intent must carry an EXTRA_OUTPUT URI for the camera to write into.
        val photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The bytes 4, 5, 6 are registered as the content of the output URI, and the preview's
        // file must hold exactly those bytes, so the app copies the captured photo into its own
        // file.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(4, 5, 6)))
        assertArrayEquals(byteArrayOf(4, 5, 6), File(home.answer(Intent())).readBytes())
    }

    @Test
    fun aNewLanguageIsSavedAppliedAndShownInTheProfile() {
        val home = home()
        val profile = home.tab<ProfileFragment>(4)
        tap(profile.binding.ctlLanguage)
        val popup = home.supportFragmentManager.fragments.filterIsInstance<PopupConfigLanguage>().single()
        // Row 3 of the language list is the one the asserts below expect to be saved as "de".
        tap(popup.binding.rcvLanguage.row(3).itemView)
        tap(popup.binding.btnContinue)

        assertEquals("de", CemAdManager.getInstance(home).getLanguage())
        // Applying a language finishes this activity and starts a new HomeActivity.
        assertTrue(home.isFinishing)
        // Other activities may have been started first, so started intents are read until the
        // HomeActivity one. If none remains, the sequence ends on null and first throws.
        val intent = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == HomeActivity::class.java.name }
        val restarted = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The restart changes Locale.getDefault, which tearDown restores.
        assertEquals("de", Locale.getDefault().language)
        val newProfile = restarted.tab<ProfileFragment>(4)
        // The profile shows the language's name in that language.
        assertEquals("Deutsch", newProfile.binding.tvName.text.toString())
    }
}
