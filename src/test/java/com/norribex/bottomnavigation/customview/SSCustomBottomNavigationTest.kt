/*
 * Checks SSCustomBottomNavigation under a plain Application. model builds Model entries whose ids
 * differ by index, with an optional count string. Each test sets the items on the shared bar, then
 * binds a child by index with CustomBottomNavigationIconBinding to read its views. Selection shows
 * through imgBottom's visibility, and the count badge shows through tvCount.
 */
package com.norribex.bottomnavigation.customview

import android.app.Application
import android.view.View
import com.norribex.bottomnavigation.R
import com.norribex.bottomnavigation.databinding.CustomBottomNavigationIconBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SSCustomBottomNavigationTest {

    private val bar = SSCustomBottomNavigation(RuntimeEnvironment.getApplication())

    private fun model(id: Int, count: Int = R.string.empty_value) =
        Model(R.drawable.bg_circle, R.drawable.ic_under_bottom, 100 + id, id, android.R.string.ok, count)

    private fun cell(index: Int) = CustomBottomNavigationIconBinding.bind(bar.getChildAt(index))

    @Test
    fun tappingCellSelectsItAndCallsListenerWithItsModel() {
        val items = arrayOf(model(0), model(1), model(2))
        bar.setMenuItems(items, 0)
        val picked = mutableListOf<Model>()
        bar.setupWithNavController { picked += it }

        bar.getChildAt(2).performClick()

        // The listener gets items[0] before the tap, so setupWithNavController reports the current
        // selection as soon as it is attached.
        assertEquals(listOf(items[0], items[2]), picked)
        assertEquals(View.VISIBLE, cell(2).imgBottom.visibility)
        assertEquals(View.INVISIBLE, cell(0).imgBottom.visibility)
    }

    @Test
    fun countBadgeShowsOnlyWhenCountIsNotEmptyValue() {
        // No selected index is passed here; the test checks only the badges.
        bar.setMenuItems(arrayOf(model(0), model(1, count = android.R.string.cancel)))

        assertEquals(View.GONE, cell(0).tvCount.visibility)
        assertEquals(View.VISIBLE, cell(1).tvCount.visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(android.R.string.cancel), cell(1).tvCount.text.toString())
    }
}
