/*
 * Abstract websocket response base that carries a fixed event type chosen by each subclass.
 */
package app.feed2;

import com.quaranix.messenger.android.io.model.receive.WebSocketBaseResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketEventType;

public abstract class WebSocketTypedEvent extends WebSocketBaseResponse {
    public static final int $stable = 0;
    private final WebSocketEventType type;

    public WebSocketTypedEvent(WebSocketEventType webSocketEventType) {
        // The base response is built with an empty string and two nulls, and only the type varies
        // between subclasses.
        super("", null, null);
        this.type = webSocketEventType;
    }

    public final WebSocketEventType getType() {
        return this.type;
    }
}
