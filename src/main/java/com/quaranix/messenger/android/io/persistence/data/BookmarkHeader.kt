/*
 * Immutable bookmark header with required target id and type and optional note and user id.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookmarkHeader(
    val note: String? = null,
    val targetId: String,
    val targetType: String,
    val userId: String? = null
)
