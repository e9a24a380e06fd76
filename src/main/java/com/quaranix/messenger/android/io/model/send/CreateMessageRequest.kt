/*
 * Body for sending a message: a client-side id plus a nested MessageData object that holds the
 * message text.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CreateMessageRequest(
    val clientMessageId: String,
    val messageData: MessageData,
) {
    @JsonClass(generateAdapter = true)
    class MessageData(
        val message: String,
    )

    companion object
}
