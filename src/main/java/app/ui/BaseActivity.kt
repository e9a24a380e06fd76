/*
 * Serves as the base for app screens, keeping injected collaborators, lazily built navigation
 * helpers and a main-thread coroutine scope that lives until onDestroy. Each onResume copies
 * managed-configuration restrictions and resource flags into SessionPreferences, then may add
 * FLAG_SECURE and open password setup. Between onStart and onStop it points the analytics client
 * at the tenant's usage path with session headers and observes the lock state to open the unlock
 * screen. User interaction resets the lock's idle counter.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.graphics.Color
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.mixpanel.android.mpmetrics.b
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import app.actions2.FeatureFlags
import app.database.converter.SessionPreferences
import app.di.HomeNavigatorFactory
import app.di.ReaderFactory
import app.di.ScreenFactory
import app.image.AnalyticsTracker
import app.settings.ContentLanguageHolder
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.views.CoyoLoadingDialog
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Being a CoroutineScope lets subclasses call launch directly; those coroutines are children of
 * scope and end when onDestroy cancels it.
 */
abstract class BaseActivity(@LayoutRes layoutRes: Int) : AppCompatActivity(layoutRes), CoroutineScope {
    private val scope = MainScope()
    final override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    @Inject lateinit var sharedPrefs: SessionPreferences

    @Inject lateinit var homeNavigatorFactory: HomeNavigatorFactory

    @Inject lateinit var readerFactory: ReaderFactory

    @Inject lateinit var screenFactory: ScreenFactory

    @Inject lateinit var appLockTimeOutDelegate: ContentLanguageHolder

    @Inject lateinit var featureManager: FeatureFlags

    @Inject lateinit var mixpanelManager: AnalyticsTracker

    /**
     * Lazy because lateinit injected fields cannot be set at construction, so the factory is read
     * only on first access.
     */
    val intentNavigator by lazy { homeNavigatorFactory.createHomeNavigator(this) }

    /**
     * Built from intentNavigator and this activity's coroutineContext, so its coroutines are
     * cancelled together with the activity.
     */
    val deepLinkRouter by lazy { screenFactory.createScreen(intentNavigator, coroutineContext) }

    /**
     * Assigned without by, so this holds the Lazy itself; callers read .value and can test
     * isInitialized() without creating the reader.
     */
    val channelEventDispatcher = lazy { readerFactory.createReader(intentNavigator) }

    /**
     * The dialog gets this activity wrapped in a WeakReference.
     */
    val loadingDialog by lazy { CoyoLoadingDialog(this, java.lang.ref.WeakReference(this)) }

    /**
     * Cleared in onDestroy, which disposes everything added here.
     */
    val disposables = CompositeDisposable()

    val activityArguments by lazy { HashMap<String, Any>() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1704 is handled here: any result other than RESULT_OK closes this
        // activity and those below it in the task that share its affinity, while every other code
        // goes to super.
        if (requestCode == 1704) {
            if (resultCode != RESULT_OK) {
                finishAffinity()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        scope.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Without a RestrictionsManager the method returns early and leaves every stored setting
        // unchanged.
        val restrictionsManager = getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager? ?: return
        restrictionsManager.applicationRestrictions.run {
            // Missing keys fall back to defaults: an empty tenant URL, complexity "LOW" and
            // biometrics allowed (true).
            val tenantUrl = getString("tenantUrl", "")
            sharedPrefs.setTenantUrlForManagedConfig(tenantUrl)
            // Either the managed key or the resource flag enforces the lock, so a build whose
            // resource flag is true cannot be turned off by configuration.
            val enforceAppLock = (
                getBoolean("enforceAppLock", false) ||
                    resources.getBoolean(R.bool.enforce_wl_app_lock)
            )
            sharedPrefs.setAppLockEnforced(enforceAppLock)
            val passwordComplexity = getString("passwordComplexity", "LOW")
            sharedPrefs.setAppPasswordComplexity(passwordComplexity)
            val allowBiometrics = getBoolean("biometricUnlockAllowed", true)
            sharedPrefs.setAppAllowBiometrics(allowBiometrics)
            // These two flags come from resources only, not from managed configuration.
            val forcedBiometricUnlock = resources.getBoolean(R.bool.wl_biometric_unlock_forced)
            sharedPrefs.setForcedBiometricUnlock(forcedBiometricUnlock)
            val chatFileUploadBlocked = resources.getBoolean(R.bool.wl_chat_file_upload_blocked)
            sharedPrefs.setChatFileUploadBlocked(chatFileUploadBlocked)

            if (sharedPrefs.isAppLockRestricted()) {
                // The secure flag is added here but never removed by this class.
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                // Password setup opens only when nothing is stored yet, the screen is not
                // MainActivity and biometric unlock is not forced.
                if (!appLockTimeOutDelegate.hasStoredLanguage() && isNotMainActivity && !sharedPrefs.isForcedBiometricUnlock()) {
                    openSetPassword()
                }
            }
        }
    }

    final override fun onStart() {
        super.onStart()

        // check analytics configuration
        val sharedPrefsStorage = mixpanelManager.sharedPrefsStorage
        val mixpanelApi = mixpanelManager.mixpanelApi

        // The headers are reread on every onStart, so a refreshed token or cookie reaches the
        // analytics client the next time a screen starts.
        if (mixpanelManager.featureManager.isUsageAvailable()) {
            val usageBaseUrl = "https://${sharedPrefsStorage.getDomain()}/web/usage"
            // route the analytics endpoints through the tenant's usage path
            // (track, engage, groups and decide, each with the IP-tracking parameter kept)
            mixpanelApi.setServerURL(usageBaseUrl)
            mixpanelApi.b("x-coyo-token", sharedPrefsStorage.getAccessToken())
            // Each cookie keeps only its part before the first ';', e.g. "a=1; Path=/" and "b=2;
            // HttpOnly" become "a=1; b=2".
            mixpanelApi.b("Cookie", sharedPrefsStorage.getCookies().joinToString("; ") { it.substringBefore(';') })
            mixpanelApi.b("X-CSRF-Token", sharedPrefsStorage.getCsrfToken())
            mixpanelApi.b("User-Agent", sharedPrefsStorage.userAgent)
            mixpanelApi.b("Host", sharedPrefsStorage.getDomain())
        }

        // Observed from onStart to onStop, so the lock screen opens only while this activity is
        // visible; only a locked state opens it, on screens that take part in the lock, once a
        // lock password is stored.
        appLockTimeOutDelegate.state.observe(this, Observer<Any?> { unlocked ->
            if (unlocked != true && isAppLockRequired() && appLockTimeOutDelegate.hasStoredLanguage()) intentNavigator.openUnlock(false, null)
        })
    }

    final override fun onStop() {
        super.onStop()
        // Pairs with the observe call in onStart, so a stopped activity never opens the unlock
        // screen.
        appLockTimeOutDelegate.state.removeObservers(this)
    }

    final override fun onUserInteraction() {
        super.onUserInteraction()
        // The idle counter resets only when a lock value is stored.
        appLockTimeOutDelegate.run { if (hasStoredLanguage()) noInteractionCounter = 0 }
    }

    /**
     * True for every subclass except MainActivity unless overridden.
     */
    open fun isSecondaryScreen() = this !is MainActivity

    open val isNotMainActivity get() = this !is MainActivity

    /** Whether this screen takes part in the app lock; SecurityActivity, which sets up the lock, opts out. */
    open fun isAppLockRequired(): Boolean = true

    fun setLightStatusBar() {
        // OR sets only the light-status-bar bit, keeping the other visibility flags.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
    }

    fun clearLightStatusBar() {
        // ANDing with the inverse clears just that bit.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun openSetPassword() {
        intentNavigator.openSetPassword(false)
    }

    final override fun finish() {
        // Final, so every subclass finishes through this path.
        super.finish()
        intent?.getSerializableExtra(KEY_BASE_ACTIVITY_ANIMATION)?.let {
        }
    }

    companion object {
        /**
         * Intent extra key read in finish.
         */
        const val KEY_BASE_ACTIVITY_ANIMATION = "arg-base-activity-animation"
    }
}
