package app.sync2;

import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 connects the owning session and any other mode disconnects it; the owner must be a
 * WebSocketClient.
 */
public final class WebSocketTask implements jo.a_2 {
    public final int mode;
    public final WebSocketSession owner;

    public WebSocketTask(WebSocketSession webSocketSession, int i) {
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
    private static final void connect(WebSocketSession webSocketSession) {
        Intrinsics.checkNotNullParameter(webSocketSession, "this$0");
        WebSocketClient webSocketClient = (WebSocketClient) webSocketSession;
        ut.k0_2 requestBuilder = new ut.k0_2();
        requestBuilder.i(webSocketClient.uri);
        for (Map.Entry<String, String> next : webSocketClient.headers.entrySet()) {
            requestBuilder.a((String) next.getKey(), (String) next.getValue());
        }
        kl.c_2 headers = requestBuilder.b();
        ChannelMenuItem channelMenuItem = webSocketClient.listener;
        ut.i0_2 client = webSocketClient.okHttpClient;
        client.getClass();
        Intrinsics.checkNotNullParameter(headers, "request");
        Intrinsics.checkNotNullParameter(channelMenuItem, "listener");
        hu.f_2 websocket = new hu.f_2(xt.f_2.h, headers, channelMenuItem, new Random(), client.I0, client.J0);
        Intrinsics.checkNotNullParameter(client, "client");
        // Callers may not set the extensions header themselves, since it is set below; if they do,
        // the socket fails with a protocol error and no call is made.
        if (headers.s("Sec-WebSocket-Extensions") != null) {
            String str = "Request header not permitted: 'Sec-WebSocket-Extensions'";
            websocket.c(new ProtocolException(str), null);
        } else {
            ut.h0_2 clientBuilder = client.a();
            ut.t_2 eventListenerFactory = ut.t_2.d;
            Intrinsics.checkNotNullParameter(eventListenerFactory, "eventListener");
            Intrinsics.checkNotNullParameter(eventListenerFactory, "<this>");
            b6.u_2 eventListenerFactory2 = new b6.u_2(eventListenerFactory, 13);
            Intrinsics.checkNotNullParameter(eventListenerFactory2, "<set-?>");
            clientBuilder.e = eventListenerFactory2;
            List list = hu.f_2.w;
            Intrinsics.checkNotNullParameter(list, "protocols");
            List mutableList = CollectionsKt.toMutableList(list);
            // Either h2_prior_knowledge on its own or a list containing http/1.1 is accepted;
            // http/1.0 and null entries are rejected.
            if (mutableList.contains(ut.j0_2.H2_PRIOR_KNOWLEDGE) || mutableList.contains(ut.j0_2.HTTP_1_1)) {
                if (mutableList.contains(ut.j0_2.H2_PRIOR_KNOWLEDGE) && mutableList.size() > 1) {
                    throw new IllegalArgumentException(Intrinsics.stringPlus("protocols containing h2_prior_knowledge cannot use other protocols: ", mutableList).toString());
                } else if (!(!mutableList.contains(ut.j0_2.HTTP_1_0))) {
                    throw new IllegalArgumentException(Intrinsics.stringPlus("protocols must not contain http/1.0: ", mutableList).toString());
                } else if (!(!mutableList.contains((Object) null))) {
                    throw new IllegalArgumentException("protocols must not contain null".toString());
                } else {
                    // SPDY is dropped silently; a changed protocol list clears the builder's
                    // cached field D.
                    mutableList.remove(ut.j0_2.SPDY_3);
                    if (!Intrinsics.areEqual(mutableList, clientBuilder.t)) {
                        clientBuilder.D = null;
                    }
                    List unmodifiableList = Collections.unmodifiableList(mutableList);
                    Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(protocolsCopy)");
                    Intrinsics.checkNotNullParameter(unmodifiableList, "<set-?>");
                    clientBuilder.t = unmodifiableList;
                    ut.i0_2 httpClient = new ut.i0_2(clientBuilder);
                    ut.k0_2 newBuilder = headers.t();
                    newBuilder.d("Upgrade", "websocket");
                    newBuilder.d("Connection", "Upgrade");
                    newBuilder.d("Sec-WebSocket-Key", websocket.f);
                    // Version 13 is the web socket protocol version in RFC 6455.
                    newBuilder.d("Sec-WebSocket-Version", "13");
                    newBuilder.d("Sec-WebSocket-Extensions", "permessage-deflate");
                    kl.c_2 webSocketRequest = newBuilder.b();
                    yt.h_2 call = new yt.h_2(httpClient, webSocketRequest, true);
                    websocket.g = call;
                    Intrinsics.checkNotNull(call);
                    call.d(new hu.e_2(websocket, webSocketRequest));
                }
            } else {
                throw new IllegalArgumentException(Intrinsics.stringPlus("protocols must contain h2_prior_knowledge or http/1.1: ", mutableList).toString());
            }
        }
        // Stored even when the handshake was refused, so disconnect can still close it.
        webSocketClient.webSocket = websocket;
    }

    private static final void disconnect(WebSocketSession webSocketSession) {
        Intrinsics.checkNotNullParameter(webSocketSession, "this$0");
        ut.u0_2 socket = ((WebSocketClient) webSocketSession).webSocket;
        if (socket != null) {
            hu.f_2 realSocket = (hu.f_2) socket;
            // 1000 is the normal-closure status code with an empty reason.
            realSocket.b(1000, "");
        }
    }
}
