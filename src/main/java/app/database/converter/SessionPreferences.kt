package app.database.converter

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.squareup.moshi.Moshi
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.FirebaseApp

class SessionPreferences(
    val preferences: SharedPreferences,
    val resources: Resources,
    val moshi: Moshi
) {
    fun getAccessToken(): String = rxPreferences.getString("access_token", "").get()
    fun setAccessToken(value: String) {
        rxPreferences.getString("access_token", "").set(value)
    }

    @JvmField
    val rxPreferences: RxSharedPreferences = RxSharedPreferences.create(preferences)

    fun clearChannelSyncMarkers() {
        with(rxPreferences) {
            getString("channel-sync-marker-min").delete()
            getString("channel-sync-marker-max").delete()
        }
    }

    /**
     * The zip-sync-done flag is cleared along with the markers so a contact sync by zip can run
     * again.
     */
    fun clearContactSyncMarkers() {
        with(rxPreferences) {
            getString("contact-sync-marker-min").delete()
            getString("contact-sync-marker-max").delete()
            getString("key_contact_sync_by_zip_done").delete()
        }
    }

    /**
     * This writes through a preference of the holder, so its observers
     * of "key_tenant" see the change.
     */
    fun setTenant(value: String) = rxPreferences.getString("key_tenant", "").set(value)

    fun clearPermissions() {
        val default = false
        with(rxPreferences) {
            getBoolean("global_permissions", default).delete()
            getBoolean("launchpad_animation", default).delete()
        }
    }

    /**
     * This removes credentials, identity, cookies and login flags. Tenant, domain, permissions and
     * sync markers are left untouched; use the other clear methods for those.
     */
    fun clearSession() {
        with(rxPreferences) {
            getString("access_token", "").delete()
            getString("refresh_token", "").delete()
            getString("session_cookie", "").delete()
            getString("userId", "").delete()
            getString("slug", "").delete()
            getString("csrf_token", "").delete()
            getStringSet("cookies").delete()

            val default = false
            getBoolean("logged_in", default).delete()
            getBoolean("sso_login", default).delete()
            getBoolean("key_sso_callback_supported", default).delete()
        }
    }

    fun setLoggedIn(loggedIn: Boolean) = rxPreferences.getBoolean(
        "logged_in",
        false
    ).set(loggedIn)

    fun setProfileFields(value: String) = rxPreferences.getString("profile_fields", "").set(value)

    fun getProfileFields(): String = rxPreferences.getString("profile_fields", "").get()

    /** The feedback reminder's frequency, an index into ReminderFrequencyOptions.FREQUENCY_OPTIONS (default 2). */
    fun feedbackReminderFrequency() = rxPreferences.getInteger("key_feedback_reminder_frequency", 2)

    /** The link the app was last opened with (MainActivity stores it on each resume). */
    fun setDeepLink(value: String) = rxPreferences.getString("deep_link", "").set(value)

    /** The first segment of the backend's API paths ("api", as CoyoApiInterface's paths start). */
    fun getPathPrefix(): String = "api"

    /**
     * The header is the system agent string, or an API level, device and model fallback when that
     * property is null. It is followed by two spaces, the resource string and a fixed version.
     */
    val userAgent: String = resources.getString(R.string.user_agent_header).let { string ->
        val systemUserAgent = System.getProperty("http.agent")
            ?: "Android API ${Build.VERSION.SDK_INT}, ${Build.DEVICE}, ${Build.MODEL}"
        "$systemUserAgent  $string 6.36.1 (2090884839)"
    }

    /**
     * permissionsObservable and permissionCountObservable all derive from this single set
     * preference stream, so they update together.
     */
    private val globalPermissionsObservable = rxPreferences.getStringSet("global_permissions").asObservable()

    val permissionsObservable = globalPermissionsObservable
        .map { permissions -> permissions.toList() }

    private val hasPermissionsObservable = globalPermissionsObservable
        .map { permissions -> permissions.isNotEmpty() }

    val permissionCountObservable = globalPermissionsObservable
        .map { permissions -> permissions.size }

    private val loggedInUser = rxPreferences.getString("userId", "").asObservable()

    private val clientIdObservable = rxPreferences.getString("client_id", "").asObservable()

    fun setRefreshToken(value: String) {
        rxPreferences.getString("refresh_token", "").set(value)
    }

    fun getCookies(): List<String> = rxPreferences.getStringSet("cookies", setOf()).get().toList()

    // Replaces the stored cookies with the given ones (web login copies the WebView's cookies).
    fun setCookies(value: List<String>) {
        rxPreferences.getStringSet("cookies").set(value.toSet())
    }

    // Replaces any stored cookie that has the same name as the new one.
    fun addCookie(newCookie: String) {
        // The cookie name is the text before the first "=". For "sid=abc; Path=/" the key is
        // "sid", so any stored "sid=..." entry is dropped before the new string is added. A value
        // with no "=" uses the whole string as its key.
        val key = newCookie.substringBefore("=")
        val cookies = getCookies()
            .toMutableSet()
            .apply { removeAll { it.substringBefore("=") == key } }
            .apply { add(newCookie) }
            .toList()
        // The whole set is written back, so the result is one entry per cookie name.
        rxPreferences.getStringSet("cookies").set(cookies.toSet())
    }

    fun getCsrfToken(): String = rxPreferences.getString("csrf_token", "").get()
    fun setCsrfToken(value: String) {
        rxPreferences.getString("csrf_token", "").set(value)
    }

    fun getDomain(): String = rxPreferences.getString("domain", "").get()

    fun setDomain(value: String) {
        rxPreferences.getString("domain", "").set(value)
    }

    /**
     * The stored domain may carry a context path ("host/path"): the host is the part before the
     * first "/", the context path the part after it, empty when there is none.
     */
    fun getHost(): String = getDomain().substringBefore("/")

    fun getContextPath(): String = getDomain().substringAfter("/", "")

    /**
     * The domain of the last session, kept when a sign-out clears "domain".
     */
    val previousDomain: String
        get() = rxPreferences.getString("previous_domain", "").get()

    /**
     * When the key was never written it falls back to "web", so isWebApiContext is true by
     * default.
     */
    fun getApiContext(): String = rxPreferences.getString("api_context", "web").get()
    fun isWebApiContext() = getApiContext() == "web"

    fun getUserId(): String = rxPreferences.getString("userId", "").get()

    fun setUserId(value: String) {
        rxPreferences.getString("userId", "").set(value)
    }

    fun getGlobalPermissions(): Set<String> = rxPreferences.getStringSet("global_permissions").get()

    /** The global permissions of the signed-in user. */
    fun permissions(): Set<String> = getGlobalPermissions()

    /**
     * This reads with default false, while setLoggedIn uses false. The
     * result before any write depends only on this false default.
     */
    fun isLoggedIn(): Boolean = rxPreferences.getBoolean("logged_in", false).get()

    /**
     * With the resource flag on, the token is suffixed with "@" and the Firebase project id. For
     * token "t1" and project "p" the result is "t1@p".
     */
    fun getFirebaseToken(): String {
        return if (resources.getBoolean(R.bool.should_append_firebase_project_id)) {
            val token = rxPreferences.getString("firebase_token", "").get()
            "$token@${
                FirebaseApp.getInstance().options.projectId
            }"
        } else {
            rxPreferences.getString("firebase_token", "").get()
        }
    }

    /**
     * Review applies only when the stored domain contains the QA host. The flag then defaults to
     * true when it was never written.
     */
    fun isReviewTermsOfUse() = getDomain().contains("qa-host.example") &&
            rxPreferences.getBoolean("REVIEW_TERMS_OF_USE", true).get()

    fun enableTermsReview(enabled: Boolean) = rxPreferences.getBoolean("REVIEW_TERMS_OF_USE").set(enabled)

    var readAllNotificationToastCount: Int
        get() = rxPreferences.getInteger("read_all_notification_toast_count", 0).get()
        set(count) = rxPreferences.getInteger("read_all_notification_toast_count").set(count)

    fun isSsoLogin(): Boolean = rxPreferences.getBoolean("sso_login", false).get()

    /**
     * While terms review is active the argument is ignored and true is always stored.
     */
    fun setHasToAgreeTerms(hasToAgreeTerms: Boolean) {
        when {
            isReviewTermsOfUse() -> rxPreferences.getBoolean(
                "has_to_agree_terms",
                false
            ).set(true)

            else -> rxPreferences.getBoolean(
                "has_to_agree_terms",
                false
            ).set(hasToAgreeTerms)
        }
    }

    fun isSystemWideTermsRequired(): Boolean =
        rxPreferences.getBoolean("system_wide_terms_required", false).get()

    /** The terms of use are switched on for this domain (the backend's terms-required setting). */
    fun isTermsOfUseActive(): Boolean = isSystemWideTermsRequired()

    /** The terms page is served under the stored domain, so a domain gives it a URL. */
    fun hasTermsOfUseUrl(): Boolean = getDomain().isNotEmpty()

    /**
     * When terms review is active this is true for any logged-in user. Otherwise both the
     * has-to-agree flag and the system-wide requirement must be true.
     */
    fun isAuthenticatedAndAgreed(): Boolean = isLoggedIn() &&
            (isReviewTermsOfUse() ||
                    (rxPreferences.getBoolean("has_to_agree_terms", false).get() &&
                            isSystemWideTermsRequired()))

    fun setActiveLanguages(value: List<String>) {
        rxPreferences.getStringSet("active_languages").set(value.toSet())
    }

    fun getActiveLanguages(): List<String> =
        rxPreferences.getStringSet("active_languages", setOf<String>()).get().toList()

    fun getContentLanguage(): String = rxPreferences.getString("key_content_language", "").get()

    /**
     * A null version leaves the previously stored JSON in place rather than clearing it.
     */
    fun setBackendVersionInfo(backendVersion: BackendVersion?) {
        if (backendVersion != null) rxPreferences.getString("backend_version_info", "").set(
            moshi.adapter(BackendVersion::class.java).toJson(backendVersion)
        )
    }

    /**
     * An empty stored value cannot be parsed into a BackendVersion, so it gives null.
     */
    fun getBackendVersionInfo(): BackendVersion? =
        rxPreferences.getString("backend_version_info", "").get()
            .takeIf { it.isNotEmpty() }
            ?.let { json -> moshi.adapter(BackendVersion::class.java).fromJson(json) }

    /**
     * Supported when major is above 21, when major is 21 with a minor above 2, or with minor 2 and
     * patch at least 2. Major 18 counts only from minor 10 upward. With only the last clause,
     * 18.10.0 passes as well, so 18.10.5 and 18.11.0 pass while 18.9.9, 19.x, 20.x and 21.1.x
     * fail. No stored version gives false.
     */
    fun isBackendVersionSupported(): Boolean =
        getBackendVersionInfo()?.let { backendVersion ->
            backendVersion.major > 21 ||
                    (backendVersion.major == 21 && backendVersion.minor == 2 && backendVersion.patch >= 2) ||
                    (backendVersion.major == 21 && backendVersion.minor > 2) ||
                    (backendVersion.major == 18 && backendVersion.minor == 10 && backendVersion.patch >= 3) ||
                    (backendVersion.major == 18 && backendVersion.minor >= 10)
        } ?: false

    var invalidAppUnlockAttempts: Int
        get() = rxPreferences.getInteger("key_user_invalid_app_unlock_attempts", 0).get()
        set(count) = rxPreferences.getInteger("key_user_invalid_app_unlock_attempts").set(count)

    fun getEncryptedSalt(): String = rxPreferences.getString("key_encrypted_salt", "").get()

    fun getEncryptedLockPassword(): String =
        rxPreferences.getString("key_encrypted_lock_password", "").get()

    fun getEncryptedIv(): String = rxPreferences.getString("key_encrypted_iv", "").get()

    fun isAnalyticsLicenseAvailable(): Boolean =
        rxPreferences.getBoolean("coyo_analytics_license_available", false).get()

    fun isPasswordChangeEnforced(): Boolean =
        rxPreferences.getBoolean("enforce_password_change", false).get()

    fun isAppLockRestricted(): Boolean =
        rxPreferences.getBoolean("key_restriction_app_lock", false).get()

    fun getAppPasswordComplexity(): String =
        rxPreferences.getString("key_restriction_app_password_complexity", "LOW").get()

    fun isChatFileUploadBlocked(): Boolean =
        rxPreferences.getBoolean("key_chat_file_upload_blocked", false).get()

    fun isForcedBiometricUnlock(): Boolean =
        rxPreferences.getBoolean("key_forced_biometric_unlock", false).get()

    /** CSRF is used in the "web" API context (session cookie), as CsrfInterceptor decides. */
    fun isCsrfEnabled(): Boolean = isWebApiContext()

    /** The stored API path segment ("web" or "api"). */
    fun getApiPath(): String = getApiContext()

    // Managed-configuration values (BaseActivity.onResume), stored where the getters read them.
    fun setTenantUrlForManagedConfig(value: String?) {
        rxPreferences.getString("key_restriction_tenant_url", "").set(value ?: "")
    }

    fun setAppLockEnforced(enforced: Boolean) {
        rxPreferences.getBoolean("key_restriction_app_lock", false).set(enforced)
    }

    fun setAppPasswordComplexity(value: String?) {
        rxPreferences.getString("key_restriction_app_password_complexity", "LOW").set(value ?: "LOW")
    }

    fun setAppAllowBiometrics(allowed: Boolean) {
        rxPreferences.getBoolean("key_restriction_allow_biometrics", false).set(allowed)
    }

    fun setForcedBiometricUnlock(forced: Boolean) {
        rxPreferences.getBoolean("key_forced_biometric_unlock", false).set(forced)
    }

    fun setChatFileUploadBlocked(blocked: Boolean) {
        rxPreferences.getBoolean("key_chat_file_upload_blocked", false).set(blocked)
    }

    /** The session-wide like permission (timeline callers pair it with hasCreateCommentPermission). */
    fun getHasPermission(): Boolean = hasLikePermission()

    fun isLikeEnabled(): Boolean = hasLikePermission()

    fun isSocialEnabled(): Boolean = hasCreateCommentPermission()

    fun hasCreateCommentPermission() = getGlobalPermissions().contains("CREATE_COMMENT")

    fun hasLikePermission() = getGlobalPermissions().contains("LIKE")

    fun isEngageWidgetLayoutEnabled(): Boolean =
        rxPreferences.getBoolean("engage_show_widget_layout_enabled", false).get()

    fun isBiometricUnlockEnabled(): Boolean = rxPreferences.getBoolean("key_biometric_unlock_enabled", false).get()

    /** Whether the backend has analytics on, as FeatureFlagsSync stores it (the page screen's time tracking). */
    fun isAnalyticsEnabled(): Boolean = rxPreferences.getBoolean("coyo_analytics_enabled", false).get()

    /** Whether the launchpad has played its opening animation (the key clearPermissions drops). */
    fun setLaunchpadAnimatedState(animated: Boolean) {
        rxPreferences.getBoolean("launchpad_animation", false).set(animated)
    }

    fun setBiometricUnlockEnabled(enabled: Boolean) {
        rxPreferences.getBoolean(
            "key_biometric_unlock_enabled",
            false
        ).set(enabled)
    }

    // Kotlin callers also reach these values in property form (and some as userId()/domain()/
    // contentLanguage() calls); the JVM names keep Java's getX/setX on the functions above.
    var domain: String
        @JvmName("domainProperty") get() = getDomain()
        @JvmName("domainProperty") set(value) = setDomain(value)

    fun domain(): String = getDomain()

    val userId: String
        @JvmName("userIdProperty") get() = getUserId()

    fun userId(): String = getUserId()

    /** The signed-in user, who is the sender of likes and posts (LikeClickListener, RefreshLikeCountAction). */
    fun currentSenderId(): String = getUserId()

    /** The account the count requests are made for: the signed-in user (BlogIdsRequest). */
    fun getAccountId(): String = getUserId()

    fun contentLanguage(): String = getContentLanguage()

    fun currentLanguage(): String = getContentLanguage()

    var isLoggedIn: Boolean
        @JvmName("isLoggedInProperty") get() = isLoggedIn()
        @JvmName("isLoggedInProperty") set(value) {
            setLoggedIn(value)
        }

    var csrfToken: String?
        @JvmName("csrfTokenProperty") get() = getCsrfToken()
        @JvmName("csrfTokenProperty") set(value) = setCsrfToken(value ?: "")

    val accessToken: String
        @JvmName("accessTokenProperty") get() = getAccessToken()

    val apiContext: String
        @JvmName("apiContextProperty") get() = getApiContext()

    val isSsoLogin: Boolean
        @JvmName("isSsoLoginProperty") get() = isSsoLogin()

    val isPasswordChangeEnforced: Boolean
        @JvmName("isPasswordChangeEnforcedProperty") get() = isPasswordChangeEnforced()

    var backendVersionInfo: BackendVersion?
        @JvmName("backendVersionInfoProperty") get() = getBackendVersionInfo()
        @JvmName("backendVersionInfoProperty") set(value) = setBackendVersionInfo(value)

    var firebaseToken: String
        @JvmName("firebaseTokenProperty") get() = getFirebaseToken()
        @JvmName("firebaseTokenProperty") set(value) {
            rxPreferences.getString("firebase_token", "").set(value)
        }
}
