/*
 * Holds one launchpad link, decoded by a Moshi-generated adapter and Java-serializable. Only id is
 * required; every other property falls back to null, or to false for favorite, when absent.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class LaunchpadLink (
        public val url: String? = null,
        public val name: String? = null,
        public val id: String,
        public val ownerId: String? = null,
        public val modified: Long? = null,
        public val imageUrl: String? = null,
        public val icon: LinkIcon? = null,
        public val favorite: Boolean = false,
        public val categoryName: String? = null
) : Serializable {
    /**
     * Returns the url to the link's icon: /web/launchpad/links/<id>/icon
     * when an icon is set, otherwise the image url.
     */
    public fun getIconUrl(): String? {
        // For example, with id "42" and an icon set, this returns "/web/launchpad/links/42/icon"
        // even when imageUrl is set. With icon null it returns imageUrl, which may itself be null.
        return icon?.let {
            "/web/launchpad/links/$id/icon"
        } ?: imageUrl
    }

    private companion object {
        private val EMPTY = LaunchpadLink(
                url = "",
                name = "",
                id = "",
                ownerId = "",
                modified = 0L,
                icon = LinkIcon("", "", ""),
                favorite = false,
                categoryName = ""
        )
    }
}
