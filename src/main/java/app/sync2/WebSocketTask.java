/*
 * An RxJava Action that runs one socket operation on a WebSocketClient, chosen by the mode given
 * at construction: 0 connects and any other value disconnects. Both paths cast the provider to
 * WebSocketClient, so any other provider type throws. Connecting builds an OkHttp request from the
 * client's URI and every stored header, starts the web socket with the client's listener, and
 * stores the returned socket on the client for later sends and closes.
 */
package app.sync2;

import io.reactivex.functions.Action;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import ua.naiksoftware.stomp.provider.AbstractConnectionProvider;

public final class WebSocketTask implements Action {
    public final int mode;
    public final AbstractConnectionProvider owner;

    public WebSocketTask(AbstractConnectionProvider webSocketSession, int i) {
        this.mode = i;
        this.owner = webSocketSession;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                connect(this.owner);
                return;
            default:
                disconnect(this.owner);
                return;
        }
    }

    // Opens the web socket with the upgrade headers
    private static final void connect(AbstractConnectionProvider webSocketSession) {
        Intrinsics.checkNotNullParameter(webSocketSession, "this$0");
        WebSocketClient webSocketClient = (WebSocketClient) webSocketSession;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(webSocketClient.uri);
        for (Map.Entry<String, String> next : webSocketClient.headers.entrySet()) {
            requestBuilder.addHeader((String) next.getKey(), (String) next.getValue());
        }
        Request headers = requestBuilder.build();
        SockJsListener channelMenuItem = webSocketClient.listener;
        OkHttpClient client = webSocketClient.okHttpClient;
        // newWebSocket returns at once, and OkHttp reports the handshake outcome to the listener
        // later, so the socket stored here may not be open yet.
        WebSocket websocket = client.newWebSocket(headers, channelMenuItem);
        webSocketClient.webSocket = websocket;
    }

    private static final void disconnect(AbstractConnectionProvider webSocketSession) {
        Intrinsics.checkNotNullParameter(webSocketSession, "this$0");
        WebSocket socket = ((WebSocketClient) webSocketSession).webSocket;
        // Before any connect there is no socket, and disconnecting does nothing.
        if (socket != null) {
            WebSocket realSocket = socket;
            // Code 1000 is the WebSocket standard's normal closure; the reason is left empty.
            realSocket.close(1000, "");
        }
    }
}
