/*
 * Wraps optional image metadata, which defaults to null when the JSON omits it.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AttachmentMetadata(
        val image: ImageMetaData? = null,
)
