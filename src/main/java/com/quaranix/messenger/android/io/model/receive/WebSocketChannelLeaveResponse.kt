/*
 * Holds a channel-leave payload whose single string content also serves as the channel id, exposed
 * through channelId.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public class WebSocketChannelLeaveResponse(
    public var content: String
) : WebSocketBaseResponse() {
    public val channelId: String
        get() = content
}
