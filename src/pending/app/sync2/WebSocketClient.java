package app.sync2;

import com.squareup.moshi.JsonAdapter;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds what is needed to open a web socket: the target URI, the upgrade headers and the HTTP
 * client; the socket itself is set only once a connection is made.
 */
public final class WebSocketClient extends WebSocketSession {
    public final Map<String, String> headers;
    public final ChannelMenuItem listener;
    public final ut.i0_2 okHttpClient;
    /**
     * Stays null until the connect task runs; disconnect checks for null before closing.
     */
    public ut.u0_2 webSocket;
    public boolean opened;
    public final JsonAdapter<List<String>> jsonAdapter;
    public final String uri;

    public WebSocketClient(String mUri, Map<String, String> connectHttpHeaders, ut.i0_2 mOkHttpClient) {
        super(mUri, connectHttpHeaders, mOkHttpClient);
        Intrinsics.checkNotNullParameter(mUri, "mUri");
        Intrinsics.checkNotNullParameter(connectHttpHeaders, "connectHttpHeaders");
        Intrinsics.checkNotNullParameter(mOkHttpClient, "mOkHttpClient");
        this.uri = mUri;
        this.headers = connectHttpHeaders;
        this.okHttpClient = mOkHttpClient;
        this.listener = new ChannelMenuItem(this);
        fi.d_2 moshiBuilder = new fi.d_2(2);
        // Adapter for decoding JSON arrays of strings into List<String>.
        this.jsonAdapter = new com.squareup.moshi.h0_2(moshiBuilder).b(com.bumptech.glide.c_2.X(List.class, String.class));
    }
}
