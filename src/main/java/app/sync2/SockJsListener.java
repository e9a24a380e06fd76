package app.sync2;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import timber.log.Timber;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

/**
 * Listens to the SockJS web socket of a WebSocketClient: reports its opening, closing and failure, and
 * hands each STOMP frame of a SockJS message array ("a[...]") to the client; the open ("o") and
 * heart-beat ("h") frames carry none.
 */
public final class SockJsListener extends WebSocketListener {
    private final WebSocketClient client;

    public SockJsListener(WebSocketClient client) {
        this.client = client;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        client.opened = true;
        client.emitLifecycleEvent(new LifecycleEvent(LifecycleEvent.Type.OPENED));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (!text.startsWith("a")) return;
        try {
            List<String> frames = client.jsonAdapter.fromJson(text.substring(1));
            if (frames != null) {
                for (String frame : frames) client.emitMessage(frame);
            }
        } catch (IOException e) {
            Timber.e(e, "Unreadable SockJS message");
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(code, reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        client.opened = false;
        client.webSocket = null;
        client.emitLifecycleEvent(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        client.opened = false;
        client.webSocket = null;
        client.emitLifecycleEvent(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(t)));
    }
}
