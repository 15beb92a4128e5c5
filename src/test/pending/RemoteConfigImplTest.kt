package com.norribex.firebase_module.config

import android.os.Looper
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.norribex.and_ar_draw.base.BaseFragment
import com.norribex.and_ar_draw.data.model.DataFeature
import com.norribex.and_ar_draw.data.model.LockFeature
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RemoteConfigImplTest {

    private class AnyFragment : BaseFragment<ViewBinding>() {
        override fun provideScreenName() = "TEST"
        override fun getViewBinding(): ViewBinding = error("no view")
    }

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

    @Test
    fun settingsFileReachesRemoteConfigAndKeepsEveryLockOn() {
        assertEquals(1, fetchConfig().size)

        val allLocked = LockFeature(true, true, true, true, true)
        val remote = Gson().fromJson(RemoteConfigImpl.getString("feature_lock"), DataFeature::class.java)
        assertEquals(allLocked, remote.features)
        assertEquals(60_000L, RemoteConfigImpl.getLong("delay_time_open_activity"))
        assertEquals(allLocked, AnyFragment().lockFeature())
    }
}
