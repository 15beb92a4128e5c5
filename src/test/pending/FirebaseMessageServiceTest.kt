package com.norribex.and_ar_draw.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.norribex.and_ar_draw.ui.activity.StartViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseMessageServiceTest {

    private val shownNotifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .allNotifications

    private fun deliver(vararg fields: Pair<String, String>) {
        val message = Bundle().apply { fields.forEach { putString(it.first, it.second) } }
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(message)
        Robolectric.buildService(FirebaseMessageService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun notificationMessageIsShownAndOpensStartView() {
        deliver("gcm.n.e" to "1", "gcm.n.title" to "New drawings", "gcm.n.body" to "Ten new animals to trace")

        val shown = shownNotifications.single()
        assertEquals("New drawings", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Ten new animals to trace", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(StartViewActivity::class.java.name, opens.component?.className)
    }

    @Test
    fun dataOnlyMessageShowsNothing() {
        deliver("offer" to "weekly")

        assertTrue(shownNotifications.isEmpty())
    }
}
