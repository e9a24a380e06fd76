/*
 * Holds the three required string fields of an upload reply; EMPTY offers a ready instance with
 * every field blank.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UploadResponse(
    val uid: String,
    val groupId: String,
    val contentType: String
) {
    companion object {
        val EMPTY = UploadResponse("", "", "")
    }
}
