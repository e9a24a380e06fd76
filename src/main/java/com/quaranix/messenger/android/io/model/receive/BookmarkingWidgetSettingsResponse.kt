/*
 * Settings for a bookmarking widget: an optional _hideMobile flag and _title plus a required
 * bookmark list; only _hideMobile is passed to the WidgetSettingsResponse base.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.Bookmark
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookmarkingWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _title: String?,
    val _bookmarks: List<Bookmark>,
) : WidgetSettingsResponse(
    _hideMobile
)
