/*
 * Holds a media album's title, description and location, each of which may be null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WidgetMediaAlbumResponse(
    val title: String?,
    val description: String?,
    val location: String?
)
