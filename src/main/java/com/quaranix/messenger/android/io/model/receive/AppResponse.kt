package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Represents one app
 *
 * @param id The id of the app
 * @param key The key of the app
 * @param displayName The display name of the app
 * @param slug The slug of the app
 * @param typeName The type name of the app
 * @param active Whether the app is active
 * @param senderId The id of the sender
 * @param senderSlug The slug of the sender
 * @param senderType The type of the sender
 * @param senderName The name of the sender
 * @param rootFolderId The id of the root folder
 * @param _permissions The permissions in this app
 * @param group The group of the app
 * @param settings The settings of the app
 * @param defaultLanguage The default language of the app
 */
@Keep
@JsonClass(generateAdapter = true)
data class AppResponse(
    /**
     * The id of the app
     */
    val id: String = "",

    /**
     * The key of the app
     */
    val key: String,

    /**
     * The display name of the app
     */
    val displayName: String? = null,

    /**
     * The slug of the app
     */
    val slug: String? = null,

    /**
     * The type name of the app
     */
    val typeName: String? = null,

    /**
     * Whether the app is active
     */
    val active: Boolean = false,

    /**
     * The id of the sender
     */
    val senderId: String? = null,

    /**
     * The slug of the sender
     */
    val senderSlug: String? = null,

    /**
     * The type of the sender
     */
    val senderType: String? = null,

    /**
     * The name of the sender
     */
    val senderName: String? = null,

    /**
     * The id of the root folder
     */
    val rootFolderId: String? = null,

    /**
     * The permissions in this app
     */
    val _permissions: AppPermissionResponse? = null,

    val group: String? = null,

    /**
     * The settings of the app
     */
    val settings: AppSettingsResponse? = null,

    /**
     * The default language of the app
     */
    val defaultLanguage: String? = null,
) : Serializable {
    /**
     * EMPTY is created lazily on first access and then shared. Because key has no default, it
     * needs an explicit empty string.
     */
    companion object {
        /**
         * Name of the table under which apps are stored.
         */
        const val TABLE_NAME = "page_apps"

        val EMPTY: AppResponse by lazy {
            AppResponse(key = "")
        }
    }
}
