package com.norribex.firebase_module.config

import android.app.Application
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.norribex.and_ar_draw.data.model.DataFeature
import com.norribex.and_ar_draw.data.model.LockFeature
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigImplTest {

    /** Collects fetchConfig off the main thread while the main looper delivers the fetch result. */
    private fun fetchConfig(): List<Boolean> {
        val result = CompletableFuture<List<Boolean>>()
        thread { result.complete(runBlocking { RemoteConfigImpl.fetchConfig().toList() }) }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.getNow(null) ?: error("fetchConfig did not finish")
    }

    /** What the app's start does (MyApplication.initAds), until the app's own Application comes into the build. */
    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @Test
    fun settingsFileReachesRemoteConfigAndKeepsEveryLockOn() {
        assertEquals(1, fetchConfig().size)

        val allLocked = LockFeature(true, true, true, true, true)
        val remote = Gson().fromJson(RemoteConfigImpl.getString("feature_lock"), DataFeature::class.java)
        assertEquals(allLocked, remote.features)
        assertEquals(60_000L, RemoteConfigImpl.getLong("delay_time_open_activity"))
    }
}
