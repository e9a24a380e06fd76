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
     * Written from its callers, like [collection]. A suspending call, so the single sign-on
     * and the password sign-in end once the features are stored (the home tab reads them).
     */
    suspend fun handleResult(callback: (Boolean) -> Unit) = FeatureFlagsSync(this, callback).run()

    /**
     * [handleResult] launched on this scope, for callers that go on without waiting (the app's
     * start, the web login's bridge). Written from CoyoApplication's call, like [handleResult].
     */
    fun checkPermissions(callback: (Boolean) -> Unit) {
        launch { handleResult(callback) }
    }
}
