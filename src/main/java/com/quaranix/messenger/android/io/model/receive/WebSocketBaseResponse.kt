/*
 * An open base for socket messages. uid defaults to an empty string, and route and event default
 * to null, so callers may leave any of them out.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

import app.feed2.NamedEvent
import app.feed2.SocketEvent

@JsonClass(generateAdapter = true)
@Keep
open class WebSocketBaseResponse(
    val uid: String = "",
    val route: NamedEvent? = null,
    val event: SocketEvent? = null,
)
