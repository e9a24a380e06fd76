package com.quaranix.messenger.android.io.model.send

/**
 * A file already stored on the backend, which a message can carry as an attachment
 * (SendMessageRequest.createAttachment links to it by url and name when there is no caption).
 */
interface AttachmentStorageable {
    val uid: String
    val url: String
    val name: String
}
