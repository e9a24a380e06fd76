/*
 * Holds one login provider decoded from JSON and builds its login address from a string resource
 * filled with a domain and its slug.
 */
package com.quaranix.messenger.android.io.model.receive

import android.content.Context

import androidx.annotation.Keep

import com.quaranix.hhla.engage.android.R
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AuthProvider(
    val id: String,
    val name: String,
    val type: String,
    val active: Boolean,
    val slug: String,
    val autoLogin: Boolean,
    val extendedInfo: Map<String, String>,
) {
    fun toLoginUrl(context: Context, domain: String): String {
        return context.getString(R.string.login_url, domain, slug)
    }

    companion object {
        /**
         * Placeholder: blank strings, both flags false, no extended info.
         */
        val EMPTY =
            AuthProvider("", "", "", false, "", false, emptyMap())
    }
}
