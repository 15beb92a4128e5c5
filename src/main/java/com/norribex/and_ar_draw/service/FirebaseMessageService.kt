/*
 * Receives Firebase Cloud Messaging pushes and shows those that carry a notification payload as a
 * high-priority system notification that opens StartViewActivity. onMessageReceived hands the
 * payload to createNotification. That method builds the launch intent, wraps it in a
 * PendingIntent, makes sure the channel named after the package exists on Android O and later, and
 * posts under a fixed id. Token refreshes are only passed to the superclass.
 */
package com.norribex.and_ar_draw.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.ui.activity.StartViewActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessageService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Data-only messages have no notification part and are dropped here.
        remoteMessage.notification?.let {
            createNotification(it)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun createNotification(it: RemoteMessage.Notification) {
        val context: Context = this
        val intent = Intent(context, StartViewActivity::class.java)
        intent.action = "NOTIFICATION_SEND"
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // NEW_TASK together with CLEAR_TASK starts StartViewActivity in a fresh task, clearing
        // whatever the app had open.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // intent each time.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE exists from API 23 and is required when targeting Android 12 or
                // later.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        val channelId = applicationContext.packageName
        // A blank or missing title falls back to a fixed text; a null body leaves the text line
        // empty.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setColor(ContextCompat.getColor(context, R.color.white))
            .setContentTitle(
                if (it.title.isNullOrBlank())
                    "You have new messages" else it.title
            )
            .setContentText(it.body)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setNumber(1)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O, and creating one that already exists leaves it
        // unchanged, so this can run for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 35 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(35, notification.build())
    }
}
