package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.feed2.WebSocketTypedEvent

/**
 * Web socket event 'Processing'.
 */
@Keep
internal object `WebSocketResponse$Processing` : WebSocketTypedEvent(WebSocketEventType.PROCESSING)
