/*
 * Payload that wraps one required PreviewMetaDataResponse and can stand wherever a
 * ContentBlockDataResponse is expected.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewBlockDataResponse(val meta: PreviewMetaDataResponse) :
        ContentBlockDataResponse()
