/*
 * Drives DrawOnPaperActivity under Robolectric with native graphics, so strokes are actually drawn
 * into the canvas layer's bitmap and can be checked pixel by pixel. open launches the activity
 * with its MODEL and LESSON extras, records the controller for tearDown, and waits until the
 * drawing layer exists. stroke and click then act on the fragment while the main looper is idled
 * or advanced by hand. The Room singleton is cleared before each test and closed and cleared after
 * it, and each launched activity is destroyed. CemAdManager is looked up through getInstance on
 * every access and supplies both stored settings and the timings for the countdown.
 */
package com.norribex.and_ar_draw.ui

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brarario.drawpal.draw.core.entity.PvsRichLayer
import com.brarario.drawpal.draw.core.widget.swipe
import com.brarario.drawpal.draw.operation.OperationUtils
import com.google.android.gms.ads.StandInAds
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.customview.SeekBarSize
import com.norribex.and_ar_draw.data.local.db.AppRoomDatabase
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.ui.activity.DrawOnPaperActivity
import com.norribex.and_ar_draw.ui.fragment.DrawOnPaperFragment
import com.norribex.and_ar_draw.ui.fragment.PopupCountDownBuy
import com.norribex.and_ar_draw.ui.fragment.PopupFinishDrawCanvas
import com.norribex.and_ar_draw.ui.fragment.PopupTakePhoto
import com.norribex.and_ar_draw.utils.convertTime
import com.norribex.and_ar_draw.utils.getAllFoldersWithImagesFromAssets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The draw-on-paper screen as a user meets it: launched with its extras, drawn on with touches,
 * its buttons and popups clicked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawOnPaperActivityTest {
    /**
     * A getter, so every access reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val ads get() = CemAdManager.getInstance(app)
    /**
     * Holds every controller open built, in launch order. tearDown destroys them, and the
     * drawing-time test drives the last one.
     */
    private val controllers = mutableListOf<ActivityController<DrawOnPaperActivity>>()

    @Before
    fun setUp() {
        resetDatabase()
    }

    @After
    fun tearDown() {
        // Skips activities a test already destroyed and takes the rest through pause, stop and
        // destroy.
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // getDatabase returns the open instance, or opens one, so that it can be closed before the
        // reference is cleared.
        AppRoomDatabase.getDatabase(app).close()
        resetDatabase()
    }

    private fun resetDatabase() {
        AppRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Either extra may be null, as in the tests that open a plain canvas.
     */
    private fun open(model: ChildArModel? = null, lesson: FolderItem? = null): DrawOnPaperFragment {
        val intent = Intent(app, DrawOnPaperActivity::class.java)
            .putExtra(DrawOnPaperActivity.MODEL, model)
            .putExtra(DrawOnPaperActivity.LESSON, lesson)
        val controller = Robolectric.buildActivity(DrawOnPaperActivity::class.java, intent).setup()
        controllers += controller
        // The fragment is looked up by its container id, so it must already be attached when
        // setup() returns.
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.act_draw_on_paper) as DrawOnPaperFragment
        // The canvas is ready once the view model's drawing layer reached it.
        idleUntil { fragment.binding.editViewMap.pvsTimeLine.getLayerList().isNotEmpty() }
        return fragment
    }

    /** Runs the main thread until the condition holds; the view model works on other threads. */
    private fun idleUntil(condition: () -> Boolean) {
        // 250 rounds with a 20 ms sleep allow roughly 5 seconds of wall time before the test
        // fails.
        repeat(250) {
            // Idling first runs whatever the background work has posted back to the main thread,
            // and only then is the condition checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not reached")
    }

    /** Lets time pass on the main thread, e.g. for a countdown. */
    private fun passSeconds(seconds: Long) {
        // idleFor moves the looper's clock forward and runs the delayed messages that fall due
        // within that span, without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun View.click() {
        // One second of looper time passes before every click, so each click lands at a later
        // clock time than the one before.
        passSeconds(1)
        // performClick returns false when the view has no click listener, so a button without a
        // handler fails here.
        assertTrue(performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DrawOnPaperFragment.stroke() {
        val canvas = binding.editViewMap
        // Draws a horizontal line at mid-height from 20% to 80% of the width; on a 400-pixel-wide
        // canvas the points are x = 80, 160, 240 and 320.
        val y = canvas.height / 2f
        listOf(0.2f, 0.4f, 0.6f, 0.8f).forEachIndexed { i, at ->
            val action = when (i) {
                // The first point is the down event, the last is the up event, and the two in
                // between are moves.
                0 -> MotionEvent.ACTION_DOWN
                3 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            // The down time is 0 and the event times are 0, 16, 32 and 48 ms; the last argument is
            // the meta state.
            val event = MotionEvent.obtain(0L, i * 16L, action, canvas.width * at, y, 0)
            canvas.dispatchTouchEvent(event)
            // obtain draws events from a pool, so each one is recycled after it is dispatched.
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DrawOnPaperFragment.inkOnCanvas(): Boolean {
        // The cast fails if layer 0 is not a PvsRichLayer.
        val layer = binding.editViewMap.pvsTimeLine.getLayerList()[0] as PvsRichLayer
        val bitmap = layer.bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Any pixel with non-zero alpha counts as ink, so a layer where every pixel is transparent
        // reads as empty.
        return pixels.any { Color.alpha(it) > 0 }
    }

    /**
     * Returns null when no popup of that type is in the fragment manager, and the first one if
     * there are several.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.popup(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** A picture of the user's own, so nothing is fetched from the network. */
    private fun ownPicture(): ChildArModel {
        val file = File(app.filesDir, "own.png")
        file.outputStream().use {
            // A 40x40 opaque blue PNG. Both constructor arguments get the same path, and urlOri is
            // later used as the key for the free item.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return ChildArModel(file.absolutePath, file.absolutePath)
    }

    @Test
    fun aStrokeSavedLandsInTheAlbumAndInPictures() {
        ads.setIsReview()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = open()
        screen.stroke()
        assertTrue(screen.inkOnCanvas())

        screen.binding.btnFinish.click()
        val finish = screen.requireActivity().popup<PopupFinishDrawCanvas>()!!
        finish.binding.btnSave.click()
        // Saving finishes off the main thread, so the album table is polled until a row shows up.
        idleUntil { runBlocking { AppRoomDatabase.getDatabase(app).album().getAll().first() }.isNotEmpty() }

        val saved = runBlocking { AppRoomDatabase.getDatabase(app).album().getAll().first() }.single()
        val pictures = shadowOf(app.contentResolver).insertStatements.map { it.uri.toString() }
        // The image must also have been inserted under MediaStore's external images URI.
        assertTrue(pictures.any { it.startsWith(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) })
        assertTrue(saved.url.isNotEmpty())

        val done = screen.requireActivity().popup<PopupTakePhoto>()!!
        done.binding.btnOk.click()
        // OK on the closing popup must finish the activity.
        assertTrue(screen.requireActivity().isFinishing)
    }

    @Test
    fun undoFromTheScreensButtonTakesTheStrokeBack() {
        val screen = open()
        screen.stroke()
        assertTrue(screen.inkOnCanvas())

        screen.binding.imgUndo.click()
        assertFalse(screen.inkOnCanvas())
        // Undo must leave a redo step behind, not just clear the pixels.
        assertTrue(OperationUtils.hasRedoOperation(0))
    }

    @Test
    fun drawingTimeCountsOnlyWhileTheScreenIsShown() {
        open()
        // Three seconds of looper time pass while the screen is shown.
        passSeconds(3)
        controllers.last().pause().stop()
        // Read after stop, so whatever the screen records on stopping is already included.
        val counted = ads.timeDraw
        passSeconds(10)
        // Ten hidden seconds have passed; if restarting counted them, timeDraw would no longer
        // equal the value read before.
        controllers.last().restart().resume().pause().stop()
        assertEquals(counted, ads.timeDraw)
    }

    @Test
    fun theEraserSizeFollowsTheFinger() {
        val screen = open()
        screen.binding.ctlBottom.ctlEraser.click()
        // The eraser menu opens as a PopupWindow, and the bar is found inside its content view.
        val bar = shadowOf(app).latestPopupWindow.contentView.findViewById<SeekBarSize>(R.id.seekBarSize)
        idleUntil { bar.width > 0 }
        // The bar sits inside the menu's padding; halfway along it is half the size.
        bar.swipe(bar.width / 2f to bar.height / 2f)
        // A progress of 50 at the bar's midpoint implies a range of 0 to 100 across its width.
        assertEquals(50, bar.progress)
    }

    @Test
    fun reachingALessonsLastStepMarksItDone() {
        // Takes the first lesson found in the easy assets folder, so that folder must hold at
        // least one.
        val lesson = app.getAllFoldersWithImagesFromAssets("easy").first()
        val screen = open(lesson = lesson)
        // The step label starts at step 1 of the lesson's image count.
        assertEquals(app.getString(R.string.step_n_d_d, 1, lesson.imagePaths.size), screen.binding.ctlStep.tvPreview.text.toString())

        // n - 1 taps on Next reach step n; for example, 3 taps for a 4-image lesson.
        repeat(lesson.imagePaths.size - 1) { screen.binding.ctlStep.btnNext.click() }

        assertEquals(
            app.getString(R.string.step_n_d_d, lesson.imagePaths.size, lesson.imagePaths.size),
            screen.binding.ctlStep.tvPreview.text.toString()
        )
        // Completion is stored under the lesson's parentPath as text containing the folder name in
        // double quotes.
        assertTrue(ads.getType(lesson.parentPath)!!.contains("\"${lesson.folderName}\""))
    }

    @Test
    fun theCountdownEndsInTheBuyPopupAndAWatchedAdUnlocksTheItem() {
        val picture = ownPicture()
        val screen = open(model = picture)
        // Waits until the view model has decided that the picture is not free.
        idleUntil { screen.viewModel.stateFree.value == false }
        // One second before timeShowPopup the countdown must still be invisible and no buy popup
        // may be shown; for a value of 10, that means after 9 seconds.
        passSeconds(ads.timeShowPopup() - 1L)
        assertEquals(View.INVISIBLE, screen.binding.countDown.visibility)
        assertNull(screen.requireActivity().popup<PopupCountDownBuy>())
        // Runs through the whole countdown plus 3 seconds of margin.
        passSeconds(ads.timeCountDown() + 3L)

        val buy = screen.requireActivity().popup<PopupCountDownBuy>()!!
        buy.binding.btnAds.click()
        // Waits for the ad's view tagged CLOSE_TAG to appear in the decor view; clicking it closes
        // the ad.
        idleUntil { screen.requireActivity().window.decorView.findViewWithTag<View>(StandInAds.CLOSE_TAG) != null }
        screen.requireActivity().window.decorView.findViewWithTag<View>(StandInAds.CLOSE_TAG).performClick()
        // Polled on the IO dispatcher until the unlock is stored under the picture's urlOri.
        idleUntil { runBlocking(Dispatchers.IO) { AppRoomDatabase.getDatabase(app).freeDao().isFree(picture.urlOri!!) } }

        // A second launch of the same picture must see it as free and show neither the countdown
        // nor the popup, even after the full span has passed.
        val next = open(model = picture)
        idleUntil { next.viewModel.stateFree.value == true }
        passSeconds(ads.timeShowPopup() + ads.timeCountDown() + 2L)
        assertEquals(View.INVISIBLE, next.binding.countDown.visibility)
        assertNull(next.requireActivity().popup<PopupCountDownBuy>())
    }

    @Test
    fun lowStarsNeedACommentWhichIsStored() {
        val screen = open()
        // Without setIsReview, back opens the rating dialog.
        screen.binding.btnBack.click()
        val rate = ShadowDialog.getLatestDialog()
        // start1 is the one-star choice; the stored review is checked below for star 1.
        rate.findViewById<View>(R.id.start1).click()
        rate.findViewById<View>(R.id.btnRate).click()
        // A one-star rating with an empty comment is refused with a toast, and nothing is written
        // under today's key.
        assertEquals(app.getString(R.string.input_is_empty), ShadowToast.getTextOfLatestToast())
        // Reviews are stored under a child whose key is convertTime of the current time.
        val day = Firebase.database.reference.child(convertTime(System.currentTimeMillis()))
        assertNull(day.get().result.value)

        val comment = rate.findViewById<android.widget.EditText>(R.id.edtComment)
        assertEquals(app.getString(R.string.your_comment), comment.hint.toString())
        comment.setText("Too hard to trace")
        rate.findViewById<View>(R.id.btnRate).click()
        // Under the day's node there must be exactly one review map, holding star and comment.
        val reviews = day.get().result.value as Map<*, *>
        val review = reviews.values.single() as Map<*, *>
        assertEquals(1, (review["star"] as Number).toInt())
        assertEquals("Too hard to trace", review["comment"])
        // Once the review is stored, the user is marked as reviewed and btnRated becomes visible.
        assertTrue(ads.getIsReview())
        assertEquals(View.VISIBLE, rate.findViewById<View>(R.id.btnRated).visibility)
    }

    @Test
    fun theExitPopupFinishesTheScreen() {
        // Marked as reviewed first, so that back leads to the dialog with btnExit instead of the
        // rating dialog shown in the test above.
        ads.setIsReview()
        val screen = open()
        screen.binding.btnBack.click()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).click()
        // The interstitial comes first; closing it leaves the screen.
        val activity = screen.requireActivity()
        idleUntil { activity.window.decorView.findViewWithTag<View>(StandInAds.CLOSE_TAG) != null }
        activity.window.decorView.findViewWithTag<View>(StandInAds.CLOSE_TAG).performClick()
        // Checked straight after the click with no idling, so the close handler must finish the
        // activity directly.
        assertTrue(activity.isFinishing)
    }
}
