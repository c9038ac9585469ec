package gr.xe.android.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import gr.xe.android.R
import gr.xe.android.XeApplication
import gr.xe.android.deeplinks.EmptyForDeeplinkActivity
import gr.xe.android.preference.registrationID

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Shows the received message as a saved search notification that opens the deeplink screen
     */
    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Define how notification should be shown and behave when tapped
        val intent = Intent(applicationContext, EmptyForDeeplinkActivity::class.java).apply {
            // The extra is put even when the key is absent, so the receiving screen can get a null
            // value.
            remoteMessage.data["notificationType"].let { putExtra("notificationType", it) }
            remoteMessage.data["notificationPayload"].let { putExtra("notificationPayload", it) }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // From API 23 the pending intent is marked immutable. FLAG_UPDATE_CURRENT refreshes the
        // extras of the existing intent, since request code 0 is always reused.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        } else {
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }

        // Create notification for message received
        val notificationBuilder = NotificationCompat.Builder(
            this,
            XeApplication.Companion.NotificationChannelId.SAVED_SEARCH.id,
        )
            .setSmallIcon(R.mipmap.notification)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setContentIntent(pendingIntent)
            // Automatically dismiss on-tap
            .setAutoCancel(true)

        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).let {
            // Notification id 0 is fixed, so each new message replaces the previous notification
            // instead of stacking.
            it.notify(0, notificationBuilder.build())
        }
    }

    /**
     * Called when a message is received on device
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Every received message is shown as a notification; a message without a notification part
        // is shown without a title and text.
        sendNotification(remoteMessage)
    }

    /**
     * Registration token update; the new token is stored in the preferences
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The token is persisted so later registration can use the latest value.
        registrationID = newToken
    }
}
