package messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage

/**
 * The instance calls of CoyoFirebaseMessagingService (with its argument names) on NotificationFactory.
 */
fun NotificationFactory.buildPendingIntent(
    context: Context,
    topic: Int,
    destinationActivity: Class<*>,
    notification: RemoteMessage?
): PendingIntent = NotificationFactory.buildPendingIntent(context, topic, destinationActivity, notification)

fun NotificationFactory.buildNotification(
    context: Context,
    channel: String,
    body: String?,
    bodyExpanded: String?,
    pendingIntent: PendingIntent
): NotificationCompat.Builder = NotificationFactory.buildNotification(context, channel, body, bodyExpanded, pendingIntent)

/**
 * Fetches the image (blocking, as push messages are handled off the main thread) and shows it as the
 * large icon and the expanded picture; an image that cannot be loaded leaves the notification as it is.
 */
fun NotificationFactory.buildImageNotification(notification: NotificationCompat.Builder, imageUrl: String) {
    val bitmap = imageLoader.fetchBitmap(imageUrlFormatter.resolveUrl(imageUrl) ?: imageUrl) ?: return
    notification.setLargeIcon(bitmap)
    notification.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
}

/**
 * Sends the launcher badge count broadcast for the app's launcher activity.
 */
fun NotificationFactory.setBadgeNumber(context: Context, badgeNumber: Int) {
    val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
    context.sendBroadcast(
        Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", badgeNumber)
            .putExtra("badge_count_package_name", launcher.packageName)
            .putExtra("badge_count_class_name", launcher.className)
    )
}
