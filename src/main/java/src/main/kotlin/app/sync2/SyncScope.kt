package app.sync2

import app.error.ErrorHandler
import app.actions2.FeatureFlags
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import app.database.converter.SessionPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SyncScope(
    val apiInterface: CoyoApiInterface,
    val sharedPrefsStorage: SessionPreferences,
    val dispatcher: CoroutineContext,
    val errorHandler: ErrorHandler,
    featureManager: FeatureFlags
) : CoroutineScope {

    /**
     * A getter, so each access builds a fresh Job. Coroutines launched on this scope share no
     * parent and cannot be cancelled together.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + Job()

    /**
     * Syncs the signed-in user's settings and permissions (ContactSettingsCoroutine). Written
     * from its callers: no file of the first commit holds this member.
     */
    suspend fun collection() = ContactSettingsCoroutine(this)()

    /**
     * Fetches the feature flags and hands the analytics flag to [callback] (FeatureFlagsSync).
     * Written from its callers, like [collection].
     */
    fun handleResult(callback: (Boolean) -> Unit) {
        launch { FeatureFlagsSync(this@SyncScope, callback).run() }
    }
}
