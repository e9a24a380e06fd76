/*
 * Describes a page for Moshi JSON mapping and Java serialization. Only pageId is required, and
 * every other property has a default. Through Identifiable the page's identity is its pageId. The
 * companion holds a lazily built placeholder page with an empty pageId. It also has a helper that
 * copies a page under another local type tag, ALL or SUBSCRIBED.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.squareup.moshi.JsonClass
import app.search.ui.Identifiable
import java.io.Serializable

/**
 * Keys absent from JSON take the defaults below, while nullable properties such as slug can still
 * come through as an explicit null.
 */
@JsonClass(generateAdapter = true)
data class Page(
    @JvmField val pageId: String,
    @JvmField val slug: String? = "",
    @JvmField val typeName: String = "",
    @JvmField val created: Long? = 0,
    @JvmField val displayNameInitials: String = "",
    @JvmField val displayName: String = "",
    @JvmField val color: String = "",
    @JvmField val modified: Long? = 0,
    @JvmField val publishDate: Long? = 0,
    @JvmField val name: String = "",
    @JvmField val description: String? = "",
    @JvmField val usedLanguage: String? = "",
    @JvmField val defaultLanguage: String? = "",
    @JvmField val published: Boolean? = false,
    @JvmField val categories: List<Category>? = emptyList(),
    @JvmField val imageUrls: ImageUrls? = ImageUrls.EMPTY,
    @JvmField val visibility: String = "",
    @JvmField val autoSubscribeType: String? = "",
    @JvmField val userSubscriptionsCount: Long? = 0,
    @JvmField val pageIsPublic: Boolean = false,
    @JvmField val appNavigation: List<AppNavigation>? = emptyList(),
    @JvmField val topApps: List<AppResponse>? = emptyList(),
    @JvmField val subscribed: Boolean = false,
    @JvmField val autoSubscribe: Boolean = false,
    @JvmField val adminIds: List<String>? = null,
    @JvmField val permissions: PermissionsResponse? = null,
    @JvmField val localType: PageLocalType = PageLocalType.ALL
): Serializable, Identifiable {

    /**
     * Identity rests on pageId alone, so two copies that differ only in localType report the same
     * id.
     */
    override fun getId(): String = pageId

    companion object {

        /**
         * The first access builds the page and later accesses reuse it; every property except
         * pageId keeps its default.
         */
        @JvmField
        val lazyHolder: Lazy<Page> = lazy {
            Page(pageId = "")
        }

        /** The same page, listed under the given local type. */
        @JvmStatic
        fun withLocalType(page: Page, localType: PageLocalType): Page = page.copy(localType = localType)

        /**
         * Page.localType uses ALL when no other value is given.
         */
        @androidx.annotation.Keep
        enum class PageLocalType {
            ALL,
            SUBSCRIBED
        }
    }
}
