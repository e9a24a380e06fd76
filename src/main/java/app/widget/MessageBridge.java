/*
 * Exposes receiveMessage to JavaScript in a WebView through @JavascriptInterface and hands each
 * call's data and origin to the stored listener.
 */
package app.widget;

import android.webkit.JavascriptInterface;

import app.flow.ShareScreenLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBridge {
    public final Function2 listener;

    public MessageBridge(ShareScreenLambda listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @JavascriptInterface
    public final void receiveMessage(String data, String origin) {
        // Both arguments must be non-null; a null passed from the page throws before the listener
        // runs.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.listener.invoke(data, origin);
    }
}
