/*
 * Keeps app-wide background work and analytics sessions in step with activity lifecycle callbacks,
 * building on counts and foreground state inherited from ActivityVisibilityTracker. Pauses and
 * resumes share one timer subscription: leaving the foreground schedules a 3-second delayed stop
 * of contact sync and file uploads, and returning cancels it while binding the socket service and
 * restarting uploads. Starts and stops, gated by the analytics licence, open a session (new id,
 * saved timestamp) when one activity is up and close it (blank id, time sync) when none are. A
 * configuration change is remembered across the stop/start pair so rotation neither closes nor
 * reopens a session.
 */
package app.image

import android.app.Activity
import app.channel.ChannelBaseActivity
import app.community.TimeTrackingSync
import app.database.converter.SessionPreferences
import app.di.WebSocketServiceConnection
import app.logging.Logger as ErrorLogger
import app.model.Channel2
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper.DISPOSED as DisposedDisposable
import io.reactivex.Scheduler
import io.reactivex.Single
import app.sync2.ContactSyncCoordinator
import app.sync2.FileRepository as UploadManager
import java.util.concurrent.TimeUnit

class ActivityLifecycleTracker(
    private val serviceStarter: WebSocketServiceConnection,
    private val scheduler: Scheduler,
    private val activeChannel: ActiveChannel,
    private val modelSyncer: ContactSyncCoordinator,
    private val fileUploader: UploadManager,
    private val sharedPrefsStorage: SessionPreferences,
    private val timeTrackingRepository: TimeTrackingSync,
    private val uniqueable: IdGenerator
) : ActivityVisibilityTracker() {

    /**
     * Starts disposed so that "disposed" always means no delayed stop is pending, which lets the
     * first resume trigger a sync.
     */
    private var subscription: Disposable = DisposedDisposable
    /**
     * Set on each stop and read by the next start; this is what suppresses a new session after a
     * rotation.
     */
    private var wasChangingConfigurations = false

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        if (activity is ChannelBaseActivity) {
            // Leaving a channel screen resets the active channel to the default channel's id; a
            // resumed channel screen sets its own id again.
            activeChannel.channelId = app.model.ChannelCreator.getDefaultChannel().id
        }
        if (!isInForeground) {
            // stop background work once the app has stayed in the background for 3 seconds
            subscription = Single.timer(3, TimeUnit.SECONDS, scheduler)
                .subscribe({
                    modelSyncer.stopSync()
                    fileUploader.stop()
                }, ErrorLogger::w)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        // Syncs only when no delayed stop is pending, so a pending stop means sync was never
        // stopped and needs no restart; users who are not logged in get no sync.
        if (subscription.isDisposed && sharedPrefsStorage.isLoggedIn) {
            modelSyncer.triggerSync()
        }

        if (activity is ChannelBaseActivity) {
            activeChannel.channelId = activity.channelId
        }

        if (isInForeground && !subscription.isDisposed) {
            // the app is in the foreground again: cancel the pending delayed stop
            subscription.dispose()
        }

        // Runs on every resume, whether or not a stop was pending.
        serviceStarter.bind()
        fileUploader.start()
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)

        if (!sharedPrefsStorage.isAnalyticsLicenseAvailable()) return

        // A started-minus-stopped difference of 1 means exactly one activity is started, e.g. 1
        // started and 0 stopped on launch.
        if (startedCount.get() - stoppedCount.get() == 1 && !wasChangingConfigurations) {
            sharedPrefsStorage.rxPreferences
                .getString("KEY_COYO_ANALYTICS_SESSION_ID", "")
                .set(uniqueable.generate())

            val timestamp = System.currentTimeMillis()
            timeTrackingRepository.saveTimestamp(timestamp)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)

        if (!sharedPrefsStorage.isAnalyticsLicenseAvailable()) return

        // A stop caused by a configuration change (e.g. rotation) keeps the session; the restart that
        // follows is skipped too, as wasChangingConfigurations is set below.
        val shouldSyncRemaining = startedCount.get() - stoppedCount.get() == 0 && !activity.isChangingConfigurations
        wasChangingConfigurations = activity.isChangingConfigurations

        if (shouldSyncRemaining) {
            sharedPrefsStorage.rxPreferences
                .getString("KEY_COYO_ANALYTICS_SESSION_ID", "")
                .set("")

            val timestamp = System.currentTimeMillis()
            // The current time is passed to the time-tracking sync as the session's end.
            timeTrackingRepository.sync(timestamp)
        }
    }
}
