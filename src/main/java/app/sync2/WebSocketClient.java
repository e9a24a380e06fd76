/*
 * A connection provider for a STOMP client that sends frames over an OkHttp web socket using
 * SockJS message framing. Opening and closing are delegated to WebSocketTask, which stores the
 * live socket back into this object. Outgoing frames are wrapped in a one-element JSON array, and
 * sending depends on the opened flag.
 */
package app.sync2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import timber.log.Timber;
import ua.naiksoftware.stomp.provider.AbstractConnectionProvider;

public final class WebSocketClient extends AbstractConnectionProvider {
    public final Map<String, String> headers;
    public final SockJsListener listener;
    public final OkHttpClient okHttpClient;
    public WebSocket webSocket;
    public boolean opened;
    /**
     * Moshi adapter for List<String>, used only to write outgoing frames.
     */
    public final JsonAdapter<List<String>> jsonAdapter;
    public final String uri;

    public WebSocketClient(String mUri, Map<String, String> connectHttpHeaders, OkHttpClient mOkHttpClient) {
        Intrinsics.checkNotNullParameter(mUri, "mUri");
        Intrinsics.checkNotNullParameter(connectHttpHeaders, "connectHttpHeaders");
        Intrinsics.checkNotNullParameter(mOkHttpClient, "mOkHttpClient");
        this.uri = mUri;
        this.headers = connectHttpHeaders;
        this.okHttpClient = mOkHttpClient;
        this.listener = new SockJsListener(this);
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        this.jsonAdapter = moshiBuilder.build().adapter(Types.newParameterizedType(List.class, String.class));
    }

    @Override
    protected void createWebSocketConnection() {
        new WebSocketTask(this, 0).run();
    }

    @Override
    protected void rawDisconnect() {
        new WebSocketTask(this, 1).run();
    }

    // A STOMP frame goes out as a SockJS message: a JSON array holding the frame.
    @Override
    protected void rawSend(String stompMessage) {
        if (!opened) {
            // When the connection is not open, the frame is only logged; it is neither queued nor
            // retried.
            Timber.d("Websocket Connection missing for message delivery");
        } else {
            Timber.d("Send STOMP message: " + stompMessage);
            // For example, a frame "CONNECT" goes out as the text ["CONNECT"], with newlines and
            // quotes inside the frame escaped by the JSON writer.
            webSocket.send(jsonAdapter.toJson(List.of(stompMessage)));
        }
    }

    @Override
    protected Object getSocket() {
        // This is null until the first connect has run.
        return webSocket;
    }
}
