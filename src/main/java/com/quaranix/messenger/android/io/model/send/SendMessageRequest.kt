/*
 * Builds the body for sending a chat message, made of text plus optional file attachments. The
 * companion factories stamp each request with a fresh random UUID as clientMessageId and wrap the
 * text in MessageData.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
@Keep
data class SendMessageRequest(
    val clientMessageId: String?,
    val data: MessageData,
    val attachments: List<Attachment>? = null
) {

    companion object {
        fun createText(
            text: String,
        ) = SendMessageRequest(
            clientMessageId = UUID.randomUUID().toString(),
            data = MessageData(text)
        )

        /**
         * The attachment list holds one entry whose uid comes from the stored file; if text is
         * null or empty, the message becomes a link to that file instead.
         */
        fun createAttachment(
            text: String?,
            contentType: String,
            fileName: String,
            storaged: AttachmentStorageable
        ) = SendMessageRequest(
            clientMessageId = UUID.randomUUID().toString(),
            data = MessageData(text.orLink(storaged)),
            attachments = listOf(
                Attachment(
                    uid = storaged.uid,
                    contentType = contentType,
                    name = fileName
                )
            )
        )

        private fun String?.orLink(storageable: AttachmentStorageable): String {
            // For null or empty text, returns an anchor built from the stored file's url and name
            // that opens in a new tab.
            return if (this.isNullOrEmpty()) {
                "<a href='${storageable.url}' target='_blank'>${storageable.name}</a>"
            } else {
                this
            }
        }

    }


    @JsonClass(generateAdapter = true)
    data class MessageData(
        val message: String,
    )

    @JsonClass(generateAdapter = true)
    data class Attachment(
        val uid: String,
        val contentType: String,
        val name: String
    )
}
