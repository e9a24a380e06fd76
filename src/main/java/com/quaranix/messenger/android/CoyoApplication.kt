/*
 * Boots the application by storing a static instance, installing error callbacks, giving
 * WorkManager a configuration that uses the injected worker factory and, in onCreate, starting the
 * messaging, sync, permission and scheduled-work components in order. The domain saved in
 * SessionPreferences decides whether a feedback reminder is scheduled or cancelled.
 */
package com.quaranix.messenger.android

import app.channel.ChannelCoroutineScope
import app.channel.PrefetchingSource
import app.database.converter.SessionPreferences
import app.di.ErrorLogConsumer
import app.di.HiltBaseApplication
import app.di.ThrowableLogger
import io.reactivex.plugins.RxJavaPlugins
import app.errors.DefaultErrorHandler
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker as ReminderFrequencyOptions
import app.glide.TreeHolder
import app.image.ActivityLifecycleTracker
import app.logging.Logging
import app.sync2.ContextHolder
import app.sync2.PreviewStatusRepository
import app.sync2.SyncLauncher
import app.sync2.SyncScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.reactivex.internal.functions.Functions
import app.actions3.ActionDispatcher
import app.channel.observeUnsentMessages
import com.facebook.FacebookSdk
import com.quaranix.messenger.android.io.network.scheduleSessionCheck
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

open class CoyoApplication : HiltBaseApplication(), Configuration.Provider {

    companion object {

        /**
         * Set by the instance initializer; reading it before an instance is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: CoyoApplication

        init {
            // Installed when the class is initialized and replaced with ThrowableLogger in
            // onCreate.
            zf.AppErrorCallback.callback = DefaultErrorHandler
        }
    }

    init {
        instance = this
    }

    @Inject lateinit var logging: Logging
    @Inject lateinit var coyoActivityLifeCycle: ActivityLifecycleTracker
    @Inject lateinit var sharedPrefsStorage: SessionPreferences
    @Inject lateinit var messageSender: ChannelCoroutineScope
    @Inject lateinit var channelReadSender: PrefetchingSource
    @Inject lateinit var previewManager: PreviewStatusRepository
    @Inject lateinit var settingsManager: SyncLauncher
    @Inject lateinit var permissionManager: SyncScope
    @Inject lateinit var workManagerDelegate: ContextHolder
    @Inject lateinit var workerFactory: HiltWorkerFactory

    /** The work scheduler the analytics switch (ActionDispatcher kind 21) enqueues on. */
    fun analyticsScheduler(): ContextHolder = workManagerDelegate

    /** Workers are built by the injected factory; the logging level is INFO (4). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).setMinimumLoggingLevel(4).build()

    final override fun onCreate() {
        // Injected fields are used only after super.onCreate returns.
        super.onCreate()

        FacebookSdk.sdkInitialize(this)
        registerActivityLifecycleCallbacks(coyoActivityLifeCycle)

        (logging as TreeHolder).startTimber()
        zf.AppErrorCallback.callback = ThrowableLogger.INSTANCE
        RxJavaPlugins.setErrorHandler(ErrorLogConsumer.INSTANCE)
        messageSender.launch { messageSender.observeUnsentMessages() }
        // Both consumers are empty, so items are ignored and errors end here without reaching the
        // RxJava error handler set above.
        channelReadSender.consumeNotifications().subscribe(Functions.emptyConsumer<Any>(), Functions.emptyConsumer<Throwable>())
        previewManager.start()
        settingsManager.runSync()
        // Runs in settingsManager's own coroutine context.
        settingsManager.launch(settingsManager.coroutineContext) { settingsManager.observeSettings() }
        permissionManager.launch { permissionManager.collection() }
        permissionManager.checkPermissions(ActionDispatcher(this, 21) as (Boolean) -> Unit)
        // Work tagged "ModelSyncer" is cancelled on every start before the cleanup and
        // session-check work is scheduled.
        workManagerDelegate.cancelWorkByTag("ModelSyncer", applicationContext)
        workManagerDelegate.scheduleStorageCleanup()
        workManagerDelegate.scheduleSessionCheck()

        // Only that one stored domain gets the reminder; any other domain cancels it, so a pending
        // reminder is removed after the domain changes.
        if (sharedPrefsStorage.getDomain() == "core.platform.example") {
            ReminderFrequencyOptions.scheduleFeedbackReminder(this)
        } else {
            ReminderFrequencyOptions.cancelFeedbackReminder(this)
        }
    }
}
