/*
 * Holds the settings screen's state: translated titles as LiveData, the page shown, a
 * push-notification switch state read from the stored push token, and a coroutine scope and an Rx
 * disposable set that onCleared releases. The screen reads the fields directly. The scope combines
 * the injected context with a job owned here, so clearing can cancel everything launched from it.
 */
package com.quaranix.messenger.android.feature.settings

import com.quaranix.hhla.engage.android.R
import app.community.FeedDataSource
import app.persistence.dao.ContactDao
import io.reactivex.disposables.CompositeDisposable
import app.image.AnalyticsTracker
import app.image.OneShotLiveData
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import messaging.AnalyticsTracker as FirebaseDataService
import app.database.converter.SessionPreferences
import settings.SettingsPage
import io.reactivex.Scheduler
import app.actions2.TranslatedViewModel

class SettingsViewModel(
    contactDao: ContactDao,
    private val sharedPrefsStorage: SessionPreferences,
    private val mainThreadScheduler: Scheduler,
    logoutUseCase: Any, // app.session.LogoutManager, still in src/pending (WebSocketServiceConnection, MainActivity); unused here
    private val coroutineCtx: CoroutineContext,
    translationsRepository: FeedDataSource,
    val mixpanelManager: AnalyticsTracker,
    private val coyoFirebaseDataService: FirebaseDataService
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * This is a var, not a val, because onCleared swaps in a fresh Job after cancelling the old
     * one.
     */
    private var job: CompletableJob = Job()

    /**
     * The context is built on each read, so launches always use the current job; after onCleared
     * that is the replacement, not the cancelled one.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    val disposables = CompositeDisposable()

    /** The session preferences, read by the settings screen. */
    @JvmField val sharedPrefs: SessionPreferences = sharedPrefsStorage

    /**
     * Starts on SettingsPage.SETTINGS, so an observer gets the main settings page before any other
     * page is posted.
     */
    @JvmField val settingsState = OneShotLiveData<SettingsPage>().apply { value = SettingsPage.SETTINGS }

    @JvmField
    val titleText = liveString(R.string.settings_title)
    @JvmField
    val generalSettingsTitle = liveString(R.string.general_settings_title)
    @JvmField
    val advancedSettingsTitle = liveString(R.string.advanced_settings_title)
    @JvmField
    val pushNotificationsTitle = liveString(R.string.settings_push_notifications_title)
    @JvmField
    val pushNotificationsSubtitle = liveString(R.string.settings_push_notifications_subtitle)
    @JvmField
    val pushDisabledMessage = liveString(R.string.settings_push_disabled_message)
    val securityTitle = liveString(R.string.settings_security_title)
    val securitySubtitle = liveString(R.string.settings_security_subtitle)
    val contentLanguageTitle = liveString(R.string.settings_content_language_title)
    val contentLanguageSubtitle = liveString(R.string.settings_content_language_subtitle)

    /** The analytics service, read by the settings screen for its screen view. */
    val firebaseDataService: FirebaseDataService get() = coyoFirebaseDataService

    /**
     * Whether push notifications can reach this device: true once a push token is stored (the
     * settings screen shows the disabled message otherwise).
     */
    fun getPushNotificationsSwitchState(): LiveData<Boolean> =
        MutableLiveData(sharedPrefsStorage.firebaseToken.isNotBlank())

    /**
     * Cancels coroutines started in this scope and disposes the held Rx subscriptions. The new Job
     * keeps coroutineContext usable for later launches, since a cancelled job would stop new
     * launches at once.
     */
    override fun onCleared() {
        job.cancel()
        job = Job()
        disposables.clear()
    }


}
