package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Web socket event target.
 *
 * @property id The target id.
 * @property typeName The type name of the target.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$Target`(
    val id: String,
    val typeName: String
) {
    /**
     * Prints the short name Target; both id and typeName are non-null, unlike the event content
     * fields.
     */
    override fun toString(): String = "Target(id=$id, typeName=$typeName)"
}
