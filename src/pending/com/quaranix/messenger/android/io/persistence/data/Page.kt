package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.squareup.moshi.JsonClass
import app.search.ui.Identifiable
import java.io.Serializable

/**
 * Parameters with defaults are filled in by the generated adapter when the key is absent, so only
 * id is required.
 */
@JsonClass(generateAdapter = true)
data class Page(
    override val id: String,
    val slug: String? = "",
    val typeName: String = "",
    val created: Long? = 0,
    val displayNameInitials: String = "",
    val displayName: String = "",
    val color: String = "",
    val modified: Long? = 0,
    val publishDate: Long? = 0,
    val name: String = "",
    val description: String? = "",
    val usedLanguage: String? = "",
    val defaultLanguage: String? = "",
    val published: Boolean? = false,
    val categories: List<Any>? = emptyList(),
    val imageUrls: ImageUrls? = ImageUrls.EMPTY,
    val visibility: String = "",
    val autoSubscribeType: String? = "",
    val userSubscriptionsCount: Long? = 0,
    val pageIsPublic: Boolean = false,
    val appNavigation: List<Any>? = emptyList(),
    val topApps: List<Any>? = emptyList(),
    val subscribed: Boolean = false,
    val autoSubscribe: Boolean = false,
    val adminIds: List<Any>? = null,
    val permissions: PermissionsResponse? = null,
    val localType: PageLocalType = PageLocalType.ALL
): Serializable, Identifiable {

    companion object {

        /**
         * This is built once on first access and shared; its empty id marks it as a placeholder.
         */
        val defaultInstance: Page by lazy {
            Page(id = "")
        }

        /**
         * Keep preserves the constant names, which may be serialized or matched by name.
         */
        @androidx.annotation.Keep
        enum class PageLocalType {
            ALL,
            SUBSCRIBED
        }
    }
}
