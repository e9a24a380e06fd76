/*
 * Models a message received from the server as Moshi reads it, mapping the JSON keys author,
 * clientMessageId, data, updatedId and attachments onto differently named properties. Every
 * property has a default, so partial JSON still builds an instance. The nested MessageData,
 * Notification and MessageArgs carry the text, the notification type with two arguments, and the
 * deleted flag. toMessage flattens all of this into the app's Message.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.DeliveryState
import app.model.Message
import app.sync2.Updatable
import com.quaranix.messenger.android.io.model.NotificationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MessageResponse(
    val id: String = "",
    val channelId: String = "",
    val created: Long = 0L,
    @Json(name = "author") val contactResponse: ContactResponse? = null,
    @Json(name = "clientMessageId") val clientId: String? = "",
    @Json(name = "data") val messageData: MessageData? = null,
    @Json(name = "updatedId") val _updatedId: Long? = Long.MIN_VALUE,
    @Json(name = "attachments") val attachmentResponse: List<AttachmentResponse>? = null
) : Updatable {
    /**
     * A null updatedId, which only comes from an explicit JSON null, falls back to Long.MIN_VALUE.
     */
    override fun getUpdatedId(): Long = _updatedId ?: Long.MIN_VALUE

    /**
     * The local id comes from the client message id, or "-1" when that is null, while the server
     * id goes to serverId. The state is always DELIVERED. hasAttachments is false for a null or
     * empty list, and deleted is true only when data exists and its flag is set.
     */
    fun toMessage() = Message(
        id = clientId ?: "-1",
        serverId = this.id,
        channelId = this.channelId,
        message = messageData?.message,
        notificationType = messageData?.notification?.notificationType,
        notificationArg1 = messageData?.notification?.messageArgs?.s1,
        notificationArg2 = messageData?.notification?.messageArgs?.s2,
        created = this.created,
        contact = contactResponse?.toContact()?.id,
        updatedId = getUpdatedId(),
        syncingState = DeliveryState.DELIVERED,
        hasAttachments = attachmentResponse?.isNotEmpty() ?: false,
        deleted = messageData?.deleted == true
    )

    @JsonClass(generateAdapter = true)
    data class MessageArgs(
        val s1: String? = "",
        val s2: String? = ""
    )

    @JsonClass(generateAdapter = true)
    data class MessageData(
        val message: String? = "",
        val notification: Notification? = null,
        val deleted: Boolean = false
    )

    @JsonClass(generateAdapter = true)
    data class Notification(
        @Json(name = "messageKey") val notificationType: NotificationType? = null,
        val messageArgs: MessageArgs? = null
    )
}
