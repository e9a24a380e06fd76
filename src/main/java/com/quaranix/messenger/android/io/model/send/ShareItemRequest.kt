/*
 * Request body that shares one item from an author to several recipients, with a message.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShareItemRequest(
    val authorId: String,
    val itemId: String,
    val recipientIds: List<String>,
    val data: ShareRequestItemMessage
)
