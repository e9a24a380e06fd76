/*
 * Holds one launchpad category: a required id and links, plus an optional mutable name that
 * defaults to null, and converts itself into the app's LaunchpadCategory model.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.LaunchpadCategory
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class LaunchpadCategoriesResponse(
    val id: String,

    var name: String? = null,

    val links: LaunchpadContentResponse
) : Serializable {
    /**
     * Passes id, name and the links wrapper through as they are.
     */
    fun toLaunchpadCategory(): LaunchpadCategory {
        return LaunchpadCategory(id, name, links)
    }
}
