package com.norribex.and_ar_draw.ui

import androidx.lifecycle.ViewModelProvider
import com.norribex.and_ar_draw.stub.ContentServer
import com.norribex.and_ar_draw.ui.activity.HomeActivity
import com.norribex.and_ar_draw.ui.fragment.DrawingFragment
import com.norribex.and_ar_draw.viewmodel.LessonViewModel
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Hilt as the app runs it: view models of a launched activity and of its fragment are built by
 * Hilt's factories with their own DrawingImpl, over the same singleton DAOs and API service.
 */
@RunWith(RobolectricTestRunner::class)
class HiltInjectionTest {
    private val server = ContentServer().start()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    @Test
    fun viewModelsGetInjectedPartsWithSingletonsShared() {
        Robolectric.buildActivity(HomeActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DrawingFragment>().single()

            val activityImpl = activity.viewModel.drawingImpl
            val fragmentImpl = ViewModelProvider(fragment)[LessonViewModel::class.java].drawingImpl

            assertNotSame(activityImpl, fragmentImpl)
            for (name in listOf("apiService", "arDao", "album", "lessonDao", "freeDao")) {
                assertSame(name, activityImpl.field(name), fragmentImpl.field(name))
            }
        }
    }
}
