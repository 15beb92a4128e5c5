/*
 * Checks CemAdManager's stored settings. Values written through one instance should come back from
 * a fresh instance. That instance is made by clearing the static INSTANCE field through
 * reflection, while the underlying preferences are kept. The file also checks per-key type lists
 * stored as JSON strings, and the defaults returned when no remote config values exist.
 */
package com.norribex.admodule

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.data.model.DataFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CemAdManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication().also { startFirebase(it) }

    /** Drops the singleton, as a new process would. */
    private fun newInstance(): CemAdManager {
        // Setting the static INSTANCE field to null makes getInstance build a new object, which
        // must read its values back from storage.
        CemAdManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        return CemAdManager.getInstance(app)
    }

    @Test
    fun keptPreferencesSurviveANewInstance() {
        val first = CemAdManager.getInstance(app)
        // Read before any writes; the new instance must return this same value.
        val firstRun = first.getDayDownApp()
        first.setLanguage("fr")
        // Two calls produce a count of 2 on the new instance, so each call adds one.
        first.setCountDraw()
        first.setCountDraw()
        first.setTimeDraw(95L)
        first.setShowIAP()
        first.setTimeReviewFail()

        val second = newInstance()
        assertEquals("fr", second.language)
        assertEquals(2, second.countDraw)
        assertEquals(95L, second.timeDraw)
        assertEquals(1, second.getShowIAP())
        assertTrue(second.getTimeReviewFail() > 0L)
        assertEquals(firstRun, second.getDayDownApp())
        assertFalse(second.isVip)
    }

    @Test
    fun typeListsAreKeptPerKey() {
        val manager = CemAdManager.getInstance(app)
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        manager.setType("easy", Gson().toJson(listOf("cat_1", "dog_1")))

        assertEquals(listOf("cat_1", "dog_1"), Gson().fromJson<ArrayList<String>>(manager.getType("easy"), listType))
        // A key that was never set returns null, not an empty list.
        assertNull(manager.getType("pro"))
    }

    @Test
    fun withoutRemoteValuesEveryLockIsOnAndTheCountdownHasItsDefaults() {
        val manager = CemAdManager.getInstance(app)
        // featureLock returns JSON that parses into DataFeature. With no remote values, every flag
        // checked below must be true.
        val features = Gson().fromJson(manager.featureLock(), DataFeature::class.java).features

        assertTrue(features.uploadFromCamera && features.uploadFromGallery && features.camera && features.video && features.item)
        // The defaults without remote values are 30 for the popup time and 15 for the countdown.
        assertEquals(30, manager.timeShowPopup())
        assertEquals(15, manager.timeCountDown())
    }
}
