/*
 * Holds a search filter's id and name plus two Long values, created and modified.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SearchFilterResponse(
    val id: String,
    val created: Long,
    val modified: Long,
    val name: String
)
