/*
 * Exercises SketchActivity opened on a 40x40 red PNG that open writes to filesDir and passes in as
 * a ChildArModel. The tests share the controller and the AppRoomDatabase singleton: setUp and
 * tearDown clear its INSTANCE by reflection so each test builds a fresh database, and tearDown
 * closes the screen, the camera provider and the database in turn. openWithCamera first grants the
 * camera permission, configures StandInCamera and registers a video encoder, then waits for the
 * fragment's camera. Time moves only when idleUntil and passSeconds run the main looper.
 */
package com.norribex.and_ar_draw.ui

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.local.db.AppRoomDatabase
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.ui.activity.SketchActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import com.norribex.and_ar_draw.stub.StandInCamera
import com.norribex.and_ar_draw.ui.fragment.PopupCountDownBuy
import com.norribex.and_ar_draw.ui.fragment.PopupResultCamera
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.norribex.and_ar_draw.ui.fragment.SketchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import android.media.MediaCodecInfo
import android.media.MediaFormat
import java.io.File
import java.time.Duration

/** The AR trace screen opened on a picture of the user's own, as a user meets it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SketchActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val ads get() = CemAdManager.getInstance(app)
    /**
     * Kept so tearDown can end the activity; it stays null when a test never opened the screen.
     */
    private var controller: ActivityController<SketchActivity>? = null

    @Before
    fun setUp() {
        resetDatabase()
    }

    @After
    fun tearDown() {
        // Only an activity not yet destroyed is walked through pause, stop and destroy.
        controller?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // get() blocks until the shutdown finishes, so the next test's configureInstance starts
        // from no provider.
        ProcessCameraProvider.shutdown().get()
        AppRoomDatabase.getDatabase(app).close()
        // The database is closed before the field is cleared, so the next getDatabase builds a new
        // instance instead of returning the closed one.
        resetDatabase()
    }

    private fun resetDatabase() {
        // INSTANCE is static, so set takes a null receiver.
        AppRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * idle() runs only the tasks already due and never moves the clock, so delayed work waits for
     * passSeconds. The 20 ms sleeps let background threads finish, and the test fails after 250
     * rounds.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not reached")
    }

    private fun passSeconds(seconds: Long) {
        // Moves the looper clock forward and runs every task that falls due within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun open(): SketchFragment {
        val file = File(app.filesDir, "own.png")
        file.outputStream().use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val intent = Intent(app, SketchActivity::class.java)
            .putExtra(SketchActivity.MODEL, ChildArModel(file.absolutePath, file.absolutePath))
        val built = Robolectric.buildActivity(SketchActivity::class.java, intent).setup()
        controller = built
        // The screen's fragment is the one hosted in the act_sketch container.
        return built.get().supportFragmentManager.findFragmentById(R.id.act_sketch) as SketchFragment
    }

    private fun View.drag(dx: Float, dy: Float) {
        // Four events 16 ms apart: a down, a move to half the offset, a move to the full offset,
        // and an up there. For dx 60 and dy 30 the points are (100,100), (130,115), (160,130) and
        // (160,130).
        listOf(0f to 0f, dx / 2 to dy / 2, dx to dy, dx to dy).forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                3 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val event = MotionEvent.obtain(0L, i * 16L, action, 100f + x, 100f + y, 0)
            dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun openWithCamera(): SketchFragment {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ProcessCameraProvider.configureInstance(StandInCamera.config())
        // One AVC encoder that takes surface input at 1280x720, Baseline profile, level 4, is
        // added to Robolectric's codec list, so a query for video/avc finds it.
        val avc = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720)).setIsEncoder(true)
            .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply {
                profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline; level = MediaCodecInfo.CodecProfileLevel.AVCLevel4
            }))
            .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true).setCapabilities(avc).build())
        // Returns only once the fragment holds a camera.
        return open().also { screen -> idleUntil { screen.camera != null } }
    }

    @Test
    fun aPhotoOfTheDrawingLandsAsAFileAndAfterSaveInTheAlbum() {
        val screen = openWithCamera()
        screen.binding.ctlBottom.ctlCamera.performClick()
        // A second passes between taps, as in tap, to get past the double-tap guard.
        passSeconds(1)
        screen.binding.ctlVideo.btnTakePhoto.performClick()
        var result: PopupResultCamera? = null
        // Polls until the result popup fragment is attached, keeping it for the Save tap.
        idleUntil { result = screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<PopupResultCamera>().firstOrNull(); result != null }
        val photo = screen.requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!
            .listFiles()!!.single { it.name.endsWith(".jpg") }
        assertTrue(photo.length() > 0)

        passSeconds(1)
        result!!.binding.btnSave.performClick()
        // The album flow's first emission is read blocking until the saved row shows up.
        idleUntil { runBlocking { AppRoomDatabase.getDatabase(app).album().getAll().first() }.isNotEmpty() }
        assertEquals(photo.absolutePath, runBlocking { AppRoomDatabase.getDatabase(app).album().getAll().first() }.single().url)
        // Saving the photo counts as one drawing.
        assertEquals(1, ads.getCountDraw())
    }

    @Test
    fun openingShowsThePictureOverTheCamera() {
        val screen = open()
        idleUntil { screen.binding.imgAction.drawable != null }
        // The overlay starts at 0.45 opacity.
        assertEquals(0.45f, screen.binding.imgAction.alpha, 0.001f)
        assertEquals(View.VISIBLE, screen.binding.ctlOpacity.visibility)
    }

    @Test
    fun theLockStopsTheOverlaysGestures() {
        val screen = open()
        val overlay = screen.binding.imgAction
        overlay.drag(60f, 30f)
        // An unlocked drag moves the overlay by exactly the drag offset.
        assertEquals(60f, overlay.translationX, 0.01f)
        assertEquals(30f, overlay.translationY, 0.01f)

        passSeconds(1)
        screen.binding.btnLock.performClick()
        overlay.drag(60f, 30f)
        // After the lock, the second drag leaves the translation where the first one put it.
        assertEquals(60f, overlay.translationX, 0.01f)
        assertTrue(screen.binding.btnLock.isSelected)
    }

    @Test
    fun theCountdownEndsInTheBuyPopup() {
        val screen = open()
        // Timing only starts once the screen has settled that the user is not free.
        idleUntil { screen.viewModel.stateFree.value == false }
        // One second short of the popup time shows no popup. For example, with 5 and 10 seconds, 4
        // seconds pass here and 13 more pass below.
        passSeconds(ads.timeShowPopup() - 1L)
        assertNull(screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<PopupCountDownBuy>().firstOrNull())
        // The countdown time plus a 3-second margin brings the buy popup up.
        passSeconds(ads.timeCountDown() + 3L)
        assertNotNull(screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<PopupCountDownBuy>().firstOrNull())
    }
}
