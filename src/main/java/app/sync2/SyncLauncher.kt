package app.sync2

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.squareup.moshi.JsonAdapter
import app.community.FeedCallbacks
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asFlow
import messaging.AnalyticsTracker
import app.database.converter.SessionPreferences
import kotlin.coroutines.CoroutineContext
import com.quaranix.messenger.android.io.model.receive.SettingsResponse

class SyncLauncher(
    val apiInterface: CoyoApiInterface,
    val onboardApiInterface: OnboardApiInterface,
    val sharedPrefsStorage: SessionPreferences,
    val coyoFirebaseDataService: AnalyticsTracker,
    val dispatcher: CoroutineContext,
    val errorHandler: ErrorHandler,
    val sectionResponseAdapter: JsonAdapter<*>,
    val jitTranslationRepository: FeedCallbacks
) : CoroutineScope {
    
    fun runSync() {
        // Each access to coroutineContext creates a new Job, so every runSync call launches under
        // its own parent and cancelling one does not cancel the others.
        launch(coroutineContext) {
            SyncSettingsJob(this@SyncLauncher).syncSettings()
        }
    }
    
    /**
     * Syncs the settings again each time the session turns logged in (the stored "logged_in"
     * flag); runs until the scope is cancelled.
     */
    suspend fun observeSettings() {
        sharedPrefsStorage.rxPreferences.getBoolean("logged_in", false).asObservable().asFlow()
            .filter { it }
            .collect { SyncSettingsJob(this).syncSettings() }
    }

    /**
     * Loads the public settings and stores their password pattern; a failed request throws, so
     * SyncLaunchLambda can try again.
     */
    suspend fun sync() {
        (PublicSettingsCoroutine(this).body() as SettingsResponse?)?.let {
            sharedPrefsStorage.rxPreferences.getString("key_password_pattern", "").set(it.passwordPattern)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher.plus(Job())
}
