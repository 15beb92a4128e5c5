/*
 * Drives the lesson screens under Robolectric. lessonList marks the network online, opens
 * LessonListActivity with a level name in the "MODEL" extra, and waits on the main looper until
 * its adapter has rows. The first test taps a row and reads the ArDrawActivity intent that
 * Robolectric recorded. The second test stores a finished lesson through CemAdManager before any
 * screen opens, so the list's ticks and the home tab's count both read that saved state.
 */
package com.norribex.and_ar_draw.ui

import android.content.Intent
import android.view.View
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.databinding.ItemLessionHomeBinding
import com.norribex.and_ar_draw.ui.activity.ArDrawActivity
import com.norribex.and_ar_draw.ui.activity.HomeActivity
import com.norribex.and_ar_draw.ui.activity.LessonListActivity
import com.norribex.and_ar_draw.ui.adapter.LessonHomeAdapter
import com.norribex.and_ar_draw.ui.adapter.LessonListAdapter
import com.norribex.and_ar_draw.ui.fragment.LessonFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LessonTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun lessonList(type: String): LessonListActivity {
        // Internet capability is set before the activity is built, so anything it checks during
        // setup already sees a connection.
        online()
        val intent = Intent(app, LessonListActivity::class.java).putExtra("MODEL", type)
        val list = Robolectric.buildActivity(LessonListActivity::class.java, intent).setup().get()
        // Rows arrive after background and looper work; waitFor fails the test if none appear
        // within its ten-second bound.
        waitFor { list.adapter!!.itemCount > 0 }
        return list
    }

    @Test
    fun aLevelListsItsLessonsFromAssetsAndALessonOpensThePreview() {
        val list = lessonList("easy")
        assertEquals(2, list.adapter!!.itemCount)
        val first = (list.binding.rcvListLesson.row(0) as LessonListAdapter.ItemLesson).binding
        // The step count "2" matches the two image paths that ball_1 carries to the drawing screen
        // below.
        assertEquals("2", first.tvCountStep.text.toString())

        tap(first.root)
        // nextStartedActivity pops the intent the tap started, so it can be read only once.
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(ArDrawActivity::class.java.name, opened.component!!.className)
        val lesson = opened.getParcelableExtra<FolderItem>(ArDrawActivity.LESSON)!!
        assertEquals("ball_1", lesson.folderName)
        assertEquals(listOf("lesson/easy/ball_1/1.png", "lesson/easy/ball_1/2.png"), lesson.imagePaths)
    }

    @Test
    fun aFinishedLessonIsTickedInItsListAndCountedInTheLessonsTab() {
        // What the drawing screen keeps when the last step of a lesson is reached.
        CemAdManager.getInstance(app).setType("easy", "[\"snowman_2\"]")

        // snowman_2 was stored as finished before the list was built, so only the second row,
        // snowman_2 after ball_1, shows its tick.
        val list = lessonList("easy")
        val ticks = (0..1).map { (list.binding.rcvListLesson.row(it) as LessonListAdapter.ItemLesson).binding.imgTick.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), ticks)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Child 1 of the bottom bar is the lessons tab; tap waits a second first to pass the
        // double-tap guard.
        tap(home.binding.bottomNavigation.getChildAt(1))
        val lessons = home.supportFragmentManager.fragments.filterIsInstance<LessonFragment>().single()
        // The card as the tab's list binds it (the ads leave the list no room on Robolectric's small screen).
        val cards = lessons.binding.rcvLesson.adapter!!
        // Position 0 is the beginner card for the easy level.
        val card = cards.createViewHolder(lessons.binding.rcvLesson, cards.getItemViewType(0)).also { cards.bindViewHolder(it, 0) }
        val beginner: ItemLessionHomeBinding = (card as LessonHomeAdapter.ItemLesson).binding
        // The total is what the tab counts in the level's asset folder.
        assertEquals("1/${app.assets.list("lesson/easy")!!.size} lessons", beginner.tvLevelLesson.text.toString())
    }
}
