/*
 * Holds server settings as raw strings and exposes Boolean views of them, each lowercased with
 * Locale.US before comparing; the two groups of flags follow opposite rules, one opting in on
 * "true", the other opting out on "false".
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.Locale

@Keep
@JsonClass(generateAdapter = true)
data class SettingsResponse(
        val pushNotificationsActive: String = "true",
        val termsRequired: String = "false",
        val phonePattern: String,
        val linkPattern: String,
        val emailPattern: String,
        val passwordPattern: String,
        val launchpadActive: String? = "false",
        val mobileAnalyticsActive: String? = "true",
        val mobileCrashReportActive: String? = "true",
        val mobileTimelineTabButtonAtEnd: String? = "false",
        val mobileNewsTabButtonAtEnd: String? = "false"
) {

    /**
     * Only a case-insensitive "true" gives true; an explicit null, which bypasses the constructor
     * default, gives false, as does any other text.
     */
    val isLaunchpadActive: Boolean
        get() = "true" == (launchpadActive?.lowercase(Locale.US) ?: "false")

    val isMobileAnalyticsActive: Boolean
        get() = "true" == (mobileAnalyticsActive?.lowercase(Locale.US) ?: "false")

    val isMobileCrashReportActive: Boolean
        get() = "true" == (mobileCrashReportActive?.lowercase(Locale.US) ?: "false")

    /**
     * Unlike the getters, these two are computed once at construction and stored.
     */
    val isMobileTimelineTabButtonAtEnd: Boolean = (mobileTimelineTabButtonAtEnd?.lowercase(Locale.US) ?: "false") == "true"

    val isMobileNewsTabButtonAtEnd: Boolean = (mobileNewsTabButtonAtEnd?.lowercase(Locale.US) ?: "false") == "true"

    /**
     * The test is inverted here: any value other than "false", such as "1", counts as true.
     */
    val isPushNotificationsActive: Boolean
        get() = pushNotificationsActive.lowercase(Locale.US) != "false"

    val isTermsRequired: Boolean
        get() = termsRequired.lowercase(Locale.US) != "false"

}
