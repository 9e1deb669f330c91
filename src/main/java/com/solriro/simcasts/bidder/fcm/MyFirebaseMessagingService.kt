/*
 * Receives Firebase Cloud Messaging pushes, turns them into system notifications, and registers
 * refreshed tokens with the backend for the stored user. Dagger fills the preferences helper and
 * network client in onCreate, before any callback uses them. onMessageReceived filters each
 * payload and passes its title, body and optional link to initNotificationManager. That method
 * ensures the channel exists, posts a notification that opens WebActivity with the link or
 * MainActivity without one, then posts a group summary so the notifications stack. onNewToken
 * sends the token only when a user with a non-zero id is stored.
 */
package com.solriro.simcasts.bidder.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.solriro.simcasts.bidder.R
import com.solriro.simcasts.bidder.data.network.NetworkClient
import com.solriro.simcasts.bidder.data.network.model.request.SetFCMTokenRequest
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper
import com.solriro.simcasts.bidder.ui.main.MainActivity
import com.solriro.simcasts.bidder.ui.web.WebActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var preferencesHelper: AppPreferencesHelper
    @Inject
    lateinit var networkClient: NetworkClient

    override fun onCreate() {
        // Injection runs first so the lateinit fields are set before any callback; reading them
        // earlier would throw.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        Timber.e("onMessageReceived ${data}  ${remoteMessage}  ${remoteMessage.from}")

        // Payloads carrying all four keys go through the type filter below, while a payload
        // missing any one key is always shown. For example, title and body alone reach the else
        // branch with a null link.
        if (data.containsKey("type") && data.containsKey("url") && data.containsKey("body") && data.containsKey("title")) {
            // auction events are not shown as notifications
            if (!data["type"]!!.contains("auction_created") && !data["type"]!!.contains("auction_stopped") && !data["type"]!!.contains("auction_bid_added")) {
                val title = data["title"]!!
                val message = data["body"]!!
                val link = data["url"]!!
                initNotificationManager(title, message, link)
            }
        } else {
            //normal notification; a missing title or body shows as empty
            val title = data["title"].orEmpty()
            val message = data["body"].orEmpty()
            // A null link here makes initNotificationManager open MainActivity instead of
            // WebActivity.
            val link = data["url"]
            initNotificationManager(title, message, link)
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.e("onNewToken $token")

        val user = preferencesHelper.currentUser
        // A user id of 0 is treated as no logged-in user, so the token is not sent.
        if (user.userId != 0L) {
            val request = SetFCMTokenRequest()
            request.domain = user.domain
            request.token = token
            request.user_id = user.userId
            request.username = user.login
            // The request runs on the IO scheduler and its result is only logged. A failure is not
            // retried and the subscription is not kept.
            networkClient.apiForFCM.setFCMToken(request)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ Timber.e("setFCMToken sent") }, { Timber.e(it) })
        }

    }

    fun initNotificationManager(title: String, message: String, link: String?) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The sound is a raw resource in this package, addressed through an android.resource URI.
        val notificationSound = Uri.parse("android.resource://" + packageName + "/" + R.raw.notification)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // only need to do this once
            val channel = NotificationChannel(MESSAGE_CHANNEL_ID, "messages", NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(notificationSound, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            channel.enableLights(true)
            channel.enableVibration(true)
            // This call runs on every message. When a channel with this id already exists, its
            // sound and importance are not changed by this code.
            notificationManager.createNotificationChannel(channel)
        }
        val intent: Intent
        if (link == null) {
            intent = Intent(this@MyFirebaseMessagingService, MainActivity::class.java)
        } else {
            intent = Intent(this@MyFirebaseMessagingService, WebActivity::class.java)
            intent.putExtra(WebActivity.LINK, link)
        }
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The current time truncated to an int is the request code, so each notification gets its
        // own PendingIntent. A shared code with FLAG_UPDATE_CURRENT would overwrite the link extra
        // of an earlier notification.
        val pendingIntent = PendingIntent.getActivity(this@MyFirebaseMessagingService, System.currentTimeMillis().toInt(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationBuilder = NotificationCompat.Builder(this@MyFirebaseMessagingService, MESSAGE_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .setPriority(999999999)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setLargeIcon(BitmapFactory.decodeResource(this@MyFirebaseMessagingService.resources,
                        R.drawable.ic_push))
                .setGroup(MESSAGE_CHANNEL_ID)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.color = ContextCompat.getColor(this@MyFirebaseMessagingService, R.color.icon_color)
        }
        // A time-based id keeps each notification from replacing the previous one, unless two are
        // posted in the same millisecond.
        notificationManager.notify(Date().time.toInt(), notificationBuilder.build())

        // The summary is posted after the child so the group has a member to summarise.
        showGroupSummaryNotification(notificationManager, notificationSound, R.drawable.ic_push)

    }

    private fun showGroupSummaryNotification(notificationManager: NotificationManager, soundUri: Uri, smallIcon: Int) {
        val viewBuilder = NotificationCompat.Builder(this@MyFirebaseMessagingService, MESSAGE_CHANNEL_ID)
        viewBuilder.setStyle(NotificationCompat.InboxStyle()
                .setSummaryText("Dashboard Message"))
                .setSmallIcon(smallIcon)
                .setCategory(Notification.CATEGORY_EVENT)
                .setGroup(MESSAGE_CHANNEL_ID)
                .setSound(soundUri)
                .setAutoCancel(true)
        viewBuilder.setGroupSummary(true)
        viewBuilder.color = ContextCompat.getColor(this@MyFirebaseMessagingService, R.color.icon_color)

        // The fixed id 2222 makes each new summary replace the previous one rather than adding
        // another.
        notificationManager.notify(2222, viewBuilder.build())
    }


    companion object {
        /**
         * The same string serves as both the channel id and the group key that ties the children
         * to the summary.
         */
        private const val MESSAGE_CHANNEL_ID = "MESSAGE_CHANNEL_ID"
    }
}
