package com.quaranix.messenger.android.io.model.send

/**
 * A file already stored on the backend, which a message can carry as an attachment: its upload
 * uid, its download url and its file name.
 */
interface AttachmentStorageable {
    val uid: String
    val url: String
    val name: String
}
