package app.sync2

import messaging.AnalyticsTracker
import app.database.converter.SessionPreferences
import app.util.retry
import com.quaranix.messenger.android.io.model.receive.SettingsResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import java.util.concurrent.CancellationException

class SyncSettingsJob(private val owner: SettingsManager) {

    suspend fun syncSettings() {
        // Nothing is fetched when there is no logged-in session.
        if (!owner.sessionPreferences.isLoggedIn()) return

        try {
            // Throwing on an unsuccessful response lets retry make up to three attempts, not just
            // on network errors.
            val settingsResponse = retry(3) {
                val response = owner.apiInterface.settings()
                if (!response.a.Y()) {
                    kw.c_2.a.c("updateSettingsResponse:  ${response.a.M} ${response.a.S} ${response.c?.k0()}")
                    throw UnsuccessfulRequestException.e
                }
                response
            }
            if (settingsResponse.a.Y()) {
                settingsResponse.b?.let { settings ->
                    updateSettingsResponse(owner.sessionPreferences, settings, owner.analyticsTracker)
                }
            }

            // No throw on an unsuccessful response here, so retry only repeats on exceptions; a
            // failed response is skipped.
            val profileFieldsResponse = retry(3) { owner.apiInterface.profileFields() }
            if (profileFieldsResponse.a.Y()) {
                profileFieldsResponse.b?.let { profileFields ->
                    owner.sessionPreferences.setProfileFields(owner.jsonAdapter.e(profileFields))
                }
            }

            val feedSettingsResponse = owner.feedCallbacks.fetchActiveLanguages()
            feedSettingsResponse?.activeLanguages?.let {
                owner.sessionPreferences.setActiveLanguages(it)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels instead of reporting it as
            // an error.
            if (t is CancellationException) throw t
            owner.errorHandler.handle(t)
        }
    }

    private fun updateSettingsResponse(sessionPreferences: SessionPreferences, response: SettingsResponse, analyticsTracker: AnalyticsTracker) {
        val booleanDefault = xf.g_2.d

        sessionPreferences.rxPreferences.a("system_wide_push_activated", booleanDefault).y(response.isPushNotificationsActive)
        sessionPreferences.rxPreferences.a("system_wide_terms_required", booleanDefault).y(response.isTermsRequired)
        sessionPreferences.rxPreferences.d("key_password_pattern", "").y(response.passwordPattern)

        val mobileAnalyticsActive = response.isMobileAnalyticsActive
        sessionPreferences.rxPreferences.a("mobile_analytics_active", booleanDefault).y(mobileAnalyticsActive)
        // Analytics runs only when the server allows it and the user has not turned it off; the
        // user choice defaults to true.
        val newMobileAnalyticsEnabled = mobileAnalyticsActive && sessionPreferences.rxPreferences.a("firebase_analytics_enabled_by_user", true).r()
        analyticsTracker.setAnalyticsEnabled(newMobileAnalyticsEnabled)

        val mobileCrashReportActive = response.isMobileCrashReportActive
        sessionPreferences.rxPreferences.a("mobile_crash_report_active", booleanDefault).y(mobileCrashReportActive)
        // Crash reporting follows the same rule: server flag and user choice, user choice
        // defaulting to true.
        val newMobileCrashReportEnabled = mobileCrashReportActive && sessionPreferences.rxPreferences.a("firebase_crashlytics_enabled_by_user", true).r()
        analyticsTracker.setCrashReportingEnabled(newMobileCrashReportEnabled)

        sessionPreferences.rxPreferences.a("timeline_button_at_en", booleanDefault).y(response.isMobileTimelineTabButtonAtEnd)
        sessionPreferences.rxPreferences.a("news_button_at_en", booleanDefault).y(response.isMobileNewsTabButtonAtEnd)

        val tenantDomain = sessionPreferences.getDomain()
        analyticsTracker.logTenantDomainCrumb(tenantDomain)
        analyticsTracker.setTenantDomain(tenantDomain)

        sessionPreferences.rxPreferences.a("launchpad_active", booleanDefault).y(response.isLaunchpadActive)
    }
}
