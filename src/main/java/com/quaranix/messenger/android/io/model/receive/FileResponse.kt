/*
 * Holds a file id and a sender id, both optional, read from JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FileResponse(
    val fileId: String?,
    val senderId: String?
) {
    /**
     * Either id being null puts the text null into the path.
     */
    fun toDownloadUrl() = "/web/senders/$senderId/documents/$fileId"
}
