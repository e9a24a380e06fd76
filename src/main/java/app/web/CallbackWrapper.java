/*
 * Receives a JavaScript evaluation result as a string and does nothing with it.
 */
package app.web;

import android.webkit.ValueCallback;

public final class CallbackWrapper implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String s = (String) obj;
    }
}
