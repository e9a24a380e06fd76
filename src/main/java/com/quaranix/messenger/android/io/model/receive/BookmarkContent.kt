/*
 * Wraps the list of bookmarks found under a JSON object's content key.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookmarkContent(
    val content: List<BookmarkResponse>
)
