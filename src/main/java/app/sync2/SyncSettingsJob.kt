/*
 * Pulls server settings, profile fields and active languages for a logged-in session and stores
 * them in the session preferences. The settings step also switches analytics and crash reporting
 * on the tracker, combining the server switch with the user's own choice. The three steps run in
 * order inside one try, so any thrown failure skips the remaining steps and goes to the owner's
 * error handler, while cancellation is passed on.
 */
package app.sync2

import messaging.AnalyticsTracker
import app.database.converter.SessionPreferences
import util.retry
import app.sync2.SyncLauncher as SettingsManager
import com.squareup.moshi.JsonAdapter
import timber.log.Timber
import com.quaranix.messenger.android.io.model.receive.SettingsResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import java.util.concurrent.CancellationException

class SyncSettingsJob(private val owner: SettingsManager) {

    suspend fun syncSettings() {
        // Without a login nothing is fetched or stored.
        if (!owner.sharedPrefsStorage.isLoggedIn()) return

        try {
            // Throwing on an unsuccessful response makes the failure visible to retry(3); if it
            // still escapes, the catch below reports it.
            val settingsResponse = retry(3) {
                val response = owner.apiInterface.settings()
                if (!response.raw().isSuccessful) {
                    Timber.e("updateSettingsResponse:  ${response.raw().message} ${response.raw().code} ${response.errorBody()?.string()}")
                    throw UnsuccessfulRequestException
                }
                response
            }
            // Only a successful response with a body updates preferences and the tracker.
            if (settingsResponse.raw().isSuccessful) {
                settingsResponse.body()?.let { settings ->
                    updateSettingsResponse(owner.sharedPrefsStorage, settings, owner.coyoFirebaseDataService)
                }
            }

            // Also wrapped in retry(3), but an unsuccessful response does not throw here, so it is
            // just skipped and the languages call still runs.
            val profileFieldsResponse = retry(3) { owner.apiInterface.profileFields() }
            if (profileFieldsResponse.raw().isSuccessful) {
                profileFieldsResponse.body()?.let { profileFields ->
                    owner.sharedPrefsStorage.setProfileFields((owner.sectionResponseAdapter as JsonAdapter<Any>).toJson(profileFields))
                }
            }

            // No retry and no success check: a missing body or languages list leaves the stored
            // languages unchanged.
            val feedSettingsResponse = owner.apiInterface.getActiveLanguages().body()
            feedSettingsResponse?.activeLanguages?.let {
                owner.sharedPrefsStorage.setActiveLanguages(it)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the calling coroutine still cancels; other errors are
            // only reported.
            if (t is CancellationException) throw t
            owner.errorHandler.handle(t)
        }
    }

    private fun updateSettingsResponse(sessionPreferences: SessionPreferences, response: SettingsResponse, analyticsTracker: AnalyticsTracker) {
        val booleanDefault = false

        sessionPreferences.rxPreferences.getBoolean("system_wide_push_activated", booleanDefault).set(response.isPushNotificationsActive)
        sessionPreferences.rxPreferences.getBoolean("system_wide_terms_required", booleanDefault).set(response.isTermsRequired)
        sessionPreferences.rxPreferences.getString("key_password_pattern", "").set(response.passwordPattern)

        val mobileAnalyticsActive = response.isMobileAnalyticsActive
        sessionPreferences.rxPreferences.getBoolean("mobile_analytics_active", booleanDefault).set(mobileAnalyticsActive)
        // Enabled only when the server allows it and the user has not opted out; the user flag
        // defaults to true, so server true with no stored choice enables analytics.
        val newMobileAnalyticsEnabled = mobileAnalyticsActive && sessionPreferences.rxPreferences.getBoolean("firebase_analytics_enabled_by_user", true).get()
        analyticsTracker.setAnalyticsEnabled(newMobileAnalyticsEnabled)

        val mobileCrashReportActive = response.isMobileCrashReportActive
        sessionPreferences.rxPreferences.getBoolean("mobile_crash_report_active", booleanDefault).set(mobileCrashReportActive)
        val newMobileCrashReportEnabled = mobileCrashReportActive && sessionPreferences.rxPreferences.getBoolean("firebase_crashlytics_enabled_by_user", true).get()
        analyticsTracker.setCrashReportingEnabled(newMobileCrashReportEnabled)

        sessionPreferences.rxPreferences.getBoolean("timeline_button_at_en", booleanDefault).set(response.isMobileTimelineTabButtonAtEnd)
        sessionPreferences.rxPreferences.getBoolean("news_button_at_en", booleanDefault).set(response.isMobileNewsTabButtonAtEnd)

        // The tenant domain goes to the tracker on each settings sync, both as a breadcrumb and as
        // a value.
        val tenantDomain = sessionPreferences.getDomain()
        analyticsTracker.logTenantDomainCrumb(tenantDomain)
        analyticsTracker.setTenantDomain(tenantDomain)

        sessionPreferences.rxPreferences.getBoolean("launchpad_active", booleanDefault).set(response.isLaunchpadActive)
    }
}
