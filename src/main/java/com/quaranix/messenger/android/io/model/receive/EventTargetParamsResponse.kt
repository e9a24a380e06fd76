/*
 * Holds the id and slug of an event target, read from JSON through a generated Moshi adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EventTargetParamsResponse(
    val id: String,
    val slug: String,
) : Serializable
