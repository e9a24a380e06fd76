/*
 * Runs hourly under WorkManager to refresh the culture card images and, when a reminder is due,
 * posts a notification that opens FeedbackCultureCardsActivity. doWork first downloads a zip into
 * the injected cacheDir and unpacks it, then asks ReminderScheduler whether to notify; the Result
 * of that second step becomes the worker's result. A failed download throws out of doWork, so the
 * reminder step is skipped on that run. The logic sits in companion functions that take the worker
 * and read its injected fields.
 */
package com.quaranix.messenger.android.feature.feedbackreminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashProxy
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.feedback.cards.ReminderScheduler
import kotlinx.coroutines.coroutineScope
import messaging.NotificationFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.DateTime
import app.database.converter.SessionPreferences
import app.zip.ZipUtils

@HiltWorker
class FeedbackReminderWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val sharedPrefsStorage: SessionPreferences,
    private val feedbackReminderLogic: ReminderScheduler,
    private val ioUtils: ZipUtils,
    private val crashProxy: CrashProxy,
    private val okHttpClient: OkHttpClient,
    private val cacheDir: String,
    private val notifier: NotificationFactory
) : CoroutineWorker(context, workerParameters) {

    /**
     * Both calls are ordinary blocking functions run one after the other; nothing here suspends or
     * runs concurrently.
     */
    override suspend fun doWork(): Result = coroutineScope {
        downloadCultureCards(this@FeedbackReminderWorker)
        showFeedbackReminder(this@FeedbackReminderWorker)
    }

    companion object {
        /** Enqueues the hourly reminder check once; each run decides whether a reminder is due. */
        fun scheduleFeedbackReminder(context: Context) {
            // With ExistingPeriodicWorkPolicy.KEEP, calling this while the work is already
            // enqueued keeps the existing request. Repeated calls therefore neither duplicate the
            // job nor restart its one-hour period.
            val request = androidx.work.PeriodicWorkRequestBuilder<FeedbackReminderWorker>(1L, java.util.concurrent.TimeUnit.HOURS).build()
            androidx.work.WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("FeedbackReminderWorker", androidx.work.ExistingPeriodicWorkPolicy.KEEP, request)
        }

        fun cancelFeedbackReminder(context: Context) {
            // Must use the same unique name as scheduleFeedbackReminder, or the enqueued work is
            // not found.
            androidx.work.WorkManager.getInstance(context).cancelUniqueWork("FeedbackReminderWorker")
        }

        @JvmField
        val CARD_FILE_NAMES = listOf(
            "agile.jpg",
            "better.jpg",
            "feedback.jpg",
            "positive-mindset.jpg",
            "sustainability.jpg",
            "uncomplicated.jpg",
            "approachable.jpg",
            "fair.jpg",
            "motivation.jpg",
            "self-confidence.jpg",
            "trust.jpg",
            "unity.jpg"
        )
        val DAYS_OF_THE_WEEK = 1..5

        @Throws(UnsuccessfulRequestException::class)
        fun downloadCultureCards(worker: FeedbackReminderWorker) {
            val cacheDir = worker.cacheDir
            var response: okhttp3.Response? = null
            try {
                val request = Request.Builder().apply {
                    url("https://core.workplace.example/web/public-link/PUBLIC_LINK_ID/download")
                }.build()
                response = worker.okHttpClient.newCall(request).execute()
                // isSuccessful is true only for HTTP codes 200 to 299. The body is then written to
                // cacheDir/culture-cards.zip and extracted into the same directory.
                if (response.isSuccessful) {
                    worker.ioUtils.downloadFile(
                        "culture-cards.zip", cacheDir, response.body
                    )
                    worker.ioUtils.unzip("$cacheDir/culture-cards.zip", cacheDir)
                } else {
                    response.close()
                    throw UnsuccessfulRequestException
                }
            } catch (e: Exception) {
                // Any Exception raised in the try, whether from the network call, the file write
                // or the unzip, is recorded in Crashlytics and rethrown as
                // UnsuccessfulRequestException.
                worker.crashProxy.recordException(e)
                throw UnsuccessfulRequestException
            } finally {
                // Runs on every path. When execute() itself threw, response is still null and the
                // safe call skips closing.
                response?.close()
            }
        }

        /**
         * Returns Result.failure() without notifying when ReminderScheduler says no reminder is
         * due, and Result.success() after posting the notification.
         */
        fun showFeedbackReminder(worker: FeedbackReminderWorker): Result {
            val currentDate = DateTime()
            // Checks the hour of the day, the working day, public holidays and the configured frequency
            return if (!worker.feedbackReminderLogic.shouldShowReminder(currentDate)) {
                Result.failure()
            } else {
                // Notification for new feedback reminder created and sent
                val context = worker.applicationContext
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val name = context.getString(R.string.feedback_reminder_notification_channel_id)
                val description = context.getString(R.string.feedback_channel_description)
                val importance = NotificationManager.IMPORTANCE_LOW
                // NotificationChannel takes id, name and importance in that order, so the resource
                // named as the channel id becomes the id and the description string also becomes
                // the channel name. Creating a channel whose id already exists is allowed on every
                // run, and Android keeps the user's importance choice for it.
                val channel = NotificationChannel(name, description, importance)
                channel.description = context.getString(R.string.feedback_channel_description)
                channel.setShowBadge(false)
                channel.enableLights(false)

                notificationManager.createNotificationChannel(channel)
                val title = context.getString(R.string.feedback_notification_title)
                val text = context.getString(R.string.feedback_notification_body)
                val pendingIntent = NotificationFactory.buildPendingIntent(
                    context,
                    R.id.feedbackReminderNotificationId,
                    FeedbackCultureCardsActivity::class.java,
                    null
                )
                val notificationChannel =
                    context.getString(R.string.feedback_reminder_notification_channel_id)
                val notificationBuilder = NotificationFactory.buildNotification(
                    context,
                    notificationChannel,
                    title,
                    text,
                    pendingIntent
                )
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
                notificationBuilder.setSubText(
                    context.getString(
                        R.string.feedback_channel_description
                    )
                )

                val style = NotificationCompat.BigTextStyle()
                style.setSummaryText(text)

                notificationBuilder.setStyle(style)

                // The same resource id is the notification id on every run, so a new reminder
                // replaces one still shown instead of adding a second.
                NotificationManagerCompat.from(context)
                    .notify(R.id.feedbackReminderNotificationId, notificationBuilder.build())
                Result.success()
            }
        }
    }
}
