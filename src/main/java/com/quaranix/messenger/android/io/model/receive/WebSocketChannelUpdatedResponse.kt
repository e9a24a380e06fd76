/*
 * Holds a channel-updated payload one JSON level down, inside NestedContent. Its messageChannel is
 * exposed as channelResponse, which is read from content on every access.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public class WebSocketChannelUpdatedResponse(
    public var content: NestedContent
) : WebSocketBaseResponse() {

    public val channelResponse: ChannelResponse
        get() = content.messageChannel

    @Keep
    @JsonClass(generateAdapter = true)
    public class NestedContent(
        public var messageChannel: ChannelResponse,
    )
}
