/*
 * An event target with a name, params and an optional display name that defaults to null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EventTargetResponse(
    val name: String,
    val displayName: String? = null,
    val params: EventTargetParamsResponse,
) : Serializable
