/*
 * Turns incoming Firebase push messages into badge updates, background syncs and system
 * notifications, and keeps this device's push token registered with the server. Each message first
 * triggers a sync if the live socket is down, then applies any badge count. Its parsed payload
 * then picks one of three branches: blog-article news, a badge-only update, or a chat
 * notification. onCreate must run before any notification is posted, because it creates the two
 * channels that the posting code refers to by id.
 */
package com.quaranix.messenger.android.io.firebase

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.image.ActiveChannel
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.EventType
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import app.logging.Logger as Logger3
import messaging.FirebasePayloadParser
import messaging.HiltMessagingService
import messaging.NotificationFactory
import messaging.buildImageNotification
import messaging.buildNotification
import messaging.buildPendingIntent
import messaging.setBadgeNumber
import app.model.ChannelCreator as Channel2
import app.channel.NotificationCanceller
import app.database.converter.SessionPreferences
import app.di.WebSocketServiceConnection as ServiceStarter
import app.sync2.ContactSyncCoordinator
import java.util.UUID
import javax.inject.Inject

/**
 * Firebase message service with injected fields, so every injected member is usable only after
 * Hilt has filled it in during service creation.
 */
@AndroidEntryPoint
class CoyoFirebaseMessagingService : HiltMessagingService() {

    @Inject
    lateinit var apiInterface: CoyoApiInterface

    @Inject
    lateinit var sharedPrefsStorage: SessionPreferences

    @Inject
    lateinit var notifier: NotificationFactory

    @Inject
    lateinit var notificationRemover: NotificationCanceller

    /**
     * Holds the id of the channel the user is looking at now; chat notifications for that channel
     * are not shown.
     */
    @Inject
    lateinit var activeChannel: ActiveChannel

    @Inject
    lateinit var firebaseUtils: FirebasePayloadParser

    @Inject
    lateinit var modelSyncer: ContactSyncCoordinator

    /**
     * Gives access to the websocket service, which may be null when it is not bound.
     */
    @Inject
    lateinit var serviceStarter: ServiceStarter

    /**
     * The token is always saved, so a later login can still use it. It is sent to the server only
     * when an access token exists and the token is not blank. Both success and error results of
     * the registration call are discarded.
     */
    override fun onNewToken(token: String) {
        sharedPrefsStorage.firebaseToken = token
        if (sharedPrefsStorage.accessToken.isNotBlank()
            && token.isNotBlank()
        ) {
            apiInterface.registerDevice(
                userId = sharedPrefsStorage.getUserId(),
                deviceModel = RegisterDeviceRequest(
                    name = "${Build.BRAND} ${Build.MODEL}",
                    token = token
                )
            ).subscribe({ }, { })
        }
    }

    /**
     * The sync and badge steps run for every message, before the payload is parsed. So they still
     * happen when parsing yields null and no notification is shown.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val webSocketService = serviceStarter.webSocketService
        if ((webSocketService == null || !webSocketService.isConnected()) && sharedPrefsStorage.isLoggedIn()) {
            modelSyncer.triggerSync()
        }
        if (remoteMessage.data.isNotEmpty()) {
            // The data value is parsed with toInt, so a non-numeric "badgeCount" throws instead of
            // being skipped; a count of 0 also removes every notification shown.
            val badgeNumber = remoteMessage.data.getOrDefault("badgeCount", null)?.toInt()
            if (badgeNumber != null) {
                if (badgeNumber == 0) {
                    notificationRemover.cancelNotifications()
                }
                notifier.setBadgeNumber(this, badgeNumber)
            }
        }

        // The notification block wins over the data map, for the title and the body alike.
        val title = remoteMessage.notification?.title
            ?: remoteMessage.data.getOrDefault("title", null)

        val body = remoteMessage.notification?.body
            ?: remoteMessage.data.getOrDefault("body", null)

        val payload = firebaseUtils.parseRemoteMessage(remoteMessage)
        val eventType = payload?.eventType

        // A payload that cannot be parsed ends the handling here, so nothing is posted.
        if (payload != null) {
            when (eventType) {
                EventType.BLOG_ARTICLE_PUBLISHED -> {
                    var articleTeaser: String? = null
                    var articleTitle = title
                    val localization = payload.localization
                    // The title falls back in two steps. First it becomes the generic resource
                    // string. It is replaced by the first title argument only for the ACTUAL title
                    // key: with key "BLOG.ARTICLE.PUBLISHED.ACTUAL.TITLE" and args ["Summer
                    // party"], the title becomes "Summer party". A missing localization defaults
                    // to the GENERAL key and keeps the resource string.
                    if (title.isNullOrEmpty()) {
                        articleTitle = getString(R.string.new_article_published)
                        val articlePublishedTitle =
                            localization?.titleLocKey ?: "BLOG.ARTICLE.PUBLISHED.GENERAL.TITLE"
                        if (articlePublishedTitle == "BLOG.ARTICLE.PUBLISHED.ACTUAL.TITLE") {
                            if (payload.localization?.titleLocArgs?.isNotEmpty() == true) {
                                payload.localization?.titleLocArgs?.get(0)?.let { articleTitle = it }
                            }
                        }
                    }
                    // The teaser is only taken from the localization arguments, never from the message body
                    if (body.isNullOrEmpty() && localization != null) {
                        if (localization.bodyLocKey == "BLOG.ARTICLE.PUBLISHED.ACTUAL.BODY"
                            && payload.localization?.bodyLocArgs?.isNotEmpty() == true
                        ) {
                            articleTeaser = payload.localization?.bodyLocArgs?.get(0)
                        }
                    }
                    // This assumes the first affected object carries the article id; an empty
                    // affectedObjects list gives no id.
                    val articleId =
                        payload.affectedObjects?.firstOrNull()?.params?.get("id")
                    // Using the article id's hash means a second push for the same article
                    // replaces the first notification. Without an id, a random hash makes each
                    // push a separate notification.
                    val notificationId = articleId?.hashCode() ?: UUID.randomUUID().hashCode()

                    val intent =
                        notifier.buildPendingIntent(
                            context = this,
                            topic = notificationId,
                            destinationActivity = MainActivity::class.java,
                            notification = remoteMessage
                        )
                    val articleNotification = notifier.buildNotification(
                        context = this,
                        channel = getString(R.string.news_notification_channel_id),
                        body = articleTitle,
                        bodyExpanded = articleTeaser,
                        pendingIntent = intent
                    )
                    // Low priority mirrors the news channel's IMPORTANCE_LOW on devices that rank
                    // by notification priority instead of by channel.
                    articleNotification.setPriority(
                        NotificationCompat.PRIORITY_LOW
                    )
                    val articleTeaserImageUrl =
                        payload.localization?.teaserImageUrl
                    // The image step is skipped when the payload carries no teaser image URL.
                    if (articleTeaserImageUrl != null) {
                        notifier.buildImageNotification(articleNotification, articleTeaserImageUrl)
                    }
                    val bigTextStyle = NotificationCompat.BigTextStyle()
                    // With no teaser, the summary becomes an empty string, not null.
                    bigTextStyle.setSummaryText(
                        articleTeaser ?: ""
                    )
                    articleNotification.setStyle(bigTextStyle)
                    NotificationManagerCompat.from(this).notify(
                        notificationId,
                        articleNotification.build()
                    )
                }
                EventType.BADGE_COUNT_UPDATE -> {
                    // Zero clears all shown notifications; a null count leaves the badge
                    // untouched.
                    if (payload.badgeCount == 0) {
                        notificationRemover.cancelNotifications()
                    }
                    payload.badgeCount?.let { newCount ->
                        notifier.setBadgeNumber(this, newCount)
                    }
                }
                else -> {
                    val payloads = firebaseUtils.parseRemoteMessage(remoteMessage)
                    // With no target id, the default channel's id is used. So chat pushes without
                    // a target are hidden only while the user is in that default channel.
                    val channel =
                        payloads?.target?.params?.get("id") ?: Channel2.getDefaultChannel().id
                    // Nothing is posted without a title, or while the user is viewing the
                    // message's channel.
                    if (!title.isNullOrEmpty() && activeChannel.channelId != channel) {
                        // This hash only keys the pending intent. The notification itself is
                        // posted under a fixed id.
                        val messageId = remoteMessage.messageId?.hashCode()
                            ?: UUID.randomUUID().hashCode()
                        val intent =
                            notifier.buildPendingIntent(
                                context = this,
                                topic = messageId,
                                destinationActivity = MainActivity::class.java,
                                notification = remoteMessage
                            )
                        val messageNotification = notifier.buildNotification(
                            context = this,
                            channel = getString(R.string.default_notification_channel_id),
                            body = title,
                            bodyExpanded = body,
                            pendingIntent = intent
                        )
                        val bigTextStyle = NotificationCompat.BigTextStyle()
                        bigTextStyle.setSummaryText(body ?: "")
                        messageNotification.setStyle(bigTextStyle)
                        // The fixed id 100 means each new chat notification replaces the previous
                        // one, rather than stacking.
                        NotificationManagerCompat.from(this).notify(100, messageNotification.build())
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val notificationManger =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A failure to delete the old channel is only logged, so channel setup below still runs.
        try {
            notificationManger.deleteNotificationChannel(
                resources.getString(
                    R.string.old_notification_channel_id
                )
            )
        } catch (e: Exception) {
            Logger3.instance.log("Couldn't delete the old notification channel.")
        }

        // Both channel ids must match the ids passed to buildNotification in onMessageReceived.
        // Posting to an id that was never created shows nothing on Android 8 and later.
        val defaultNotificationChannel =
            android.app.NotificationChannel(
                resources.getString(R.string.default_notification_channel_id),
                resources.getString(R.string.channel_name),
                android.app.NotificationManager.IMPORTANCE_DEFAULT
            )
        defaultNotificationChannel.description =
            resources.getString(R.string.channel_description)
        defaultNotificationChannel.setShowBadge(true)
        defaultNotificationChannel.enableLights(true)
        defaultNotificationChannel.lightColor = Color.BLUE

        val newsNotificationChannel =
            android.app.NotificationChannel(
                resources.getString(R.string.news_notification_channel_id),
                resources.getString(R.string.blog_article_channel_name),
                android.app.NotificationManager.IMPORTANCE_LOW
            )
        newsNotificationChannel.description =
            resources.getString(R.string.blog_article_channel_description)
        newsNotificationChannel.setShowBadge(true)
        newsNotificationChannel.enableLights(true)
        newsNotificationChannel.lightColor = Color.BLUE

        val notificationManger2 =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists only updates its name and description; the
        // importance stays as first set.
        notificationManger2.createNotificationChannels(
            listOf(defaultNotificationChannel, newsNotificationChannel)
        )
    }
}
