/*
 * Holds one page of saved bookmarks with a total count, a last-page flag and paging details.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SavedBookmarksResponse(
    val content: List<SavedBookmarksContentResponse>,
    val totalElements: Long,
    val last: Boolean,
    val pageable: PageableResponse
)
