package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.feed2.WebSocketTypedEvent

/**
 * Web socket event 'Failed'.
 */
@Keep
internal object `WebSocketResponse$Failed` : WebSocketTypedEvent(WebSocketEventType.FAILED)
