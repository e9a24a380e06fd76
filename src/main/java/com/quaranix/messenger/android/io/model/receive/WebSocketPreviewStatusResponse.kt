/*
 * WebSocketBaseResponse subtype with a required PreviewStatusContent; it is a plain class, so
 * instances compare by identity.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class WebSocketPreviewStatusResponse(
    val content: PreviewStatusContent
) : WebSocketBaseResponse()
