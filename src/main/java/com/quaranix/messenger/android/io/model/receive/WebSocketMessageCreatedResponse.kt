package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A message created or changed in a channel; content defaults to null when absent.
 */
@Keep
@JsonClass(generateAdapter = true)
public class WebSocketMessageCreatedResponse(
    public var content: MessageResponse? = null
) : WebSocketBaseResponse()
