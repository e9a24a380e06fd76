/*
 * Holds a channel status update whose content is a nested
 * WebSocketChannelStatusUpdatedContentResponse object.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public class WebSocketChannelStatusUpdatedResponse(
    public var content: WebSocketChannelStatusUpdatedContentResponse
) : WebSocketBaseResponse()
