/*
 * Holds a payload of five properties, all nullable, so a partial message still builds; it
 * implements Serializable.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class FirebasePayload(
    val eventType: EventType?,
    val target: Target?,
    val badgeCount: Int?,
    val affectedObjects: ArrayList<Target>?,
    val localization: Localization?
) : Serializable
