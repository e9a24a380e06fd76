/*
 * Pairs an entity id with its type name, and both strings are required.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EntityIdResponse(
    val id: String,
    val typeName: String
)
