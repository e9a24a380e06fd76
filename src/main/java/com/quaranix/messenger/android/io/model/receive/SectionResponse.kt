/*
 * All five properties are required and non-null; Moshi generates the adapter and @Keep preserves
 * the class.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SectionResponse(
    val id: String,
    val name: String,
    val sortOrder: Int,
    val modifiable: Boolean,
    val fields: List<FieldResponse>
)
