/*
 * The nested message payload carried under ShareItemRequest's data key.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShareRequestItemMessage(
    val message: String
)
