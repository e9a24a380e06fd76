/*
 * Routes WebView navigation decisions to a WebUrlHandler and tracks, per URL, whether the URL
 * entered history and whether the page finished loading. doUpdateVisitedHistory and onPageFinished
 * each set one flag in pageStates, then call invokeCallbackIfFinished, so whichever event comes
 * second runs that URL's pending callback. The webView and overrideUrlCallBack fields are set from
 * outside; until a callback is set, every navigation is left to the WebView.
 */
package app.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;

import app.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DelegatingWebViewClient extends WebViewClient {
    public final WebUrlHandler webViewOverrideUrlDelegate;
    public WebView webView;
    public Function1 overrideUrlCallBack;
    /**
     * Keyed by URL string; an entry is removed once both flags are set, so a later load of the
     * same URL starts from a fresh state.
     */
    public final LinkedHashMap pageStates = new LinkedHashMap();
    public final LinkedHashMap pendingCallbacks = new LinkedHashMap();

    public DelegatingWebViewClient(WebUrlHandler webUrlHandler) {
        Intrinsics.checkNotNullParameter(webUrlHandler, "webViewOverrideUrlDelegate");
        this.webViewOverrideUrlDelegate = webUrlHandler;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning false lets the WebView load the URL itself without consulting the handler.
        if (this.overrideUrlCallBack == null) {
            return false;
        }
        // Uses the stored webView field, not the parameter, so it must be assigned once a callback
        // exists or this throws.
        WebView wv = this.webView;
        Object obj = null;
        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            wv = null;
        }
        // A null request becomes the string "null" rather than aborting the decision.
        String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        Function1 action = this.overrideUrlCallBack;
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overrideUrlCallBack");
            action = null;
        }
        boolean z = this.webViewOverrideUrlDelegate.shouldOverrideUrl(wv, valueOf, action);
        StringBuilder sb2 = new StringBuilder("shouldOverrideUrlLoading: ");
        if (webResourceRequest != null) {
            obj = webResourceRequest.getUrl();
        }
        sb2.append(obj);
        Logger.INSTANCE.log(sb2.toString());
        return z;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (this.overrideUrlCallBack == null) {
            return false;
        }
        WebView wv = this.webView;
        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            wv = null;
        }
        Function1 action = this.overrideUrlCallBack;
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overrideUrlCallBack");
            action = null;
        }
        boolean zShouldOverrideUrl = this.webViewOverrideUrlDelegate.shouldOverrideUrl(wv, str, action);
        Logger.INSTANCE.log("shouldOverrideUrlLoading: " + str);
        return zShouldOverrideUrl;
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        super.doUpdateVisitedHistory(webView, str, z);
        Logger.INSTANCE.log("doUpdateVisitedHistory: " + str);
        // A null URL is logged but records no state.
        if (str != null) {
            LinkedHashMap linkedHashMap = this.pageStates;
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                obj = new WebViewState();
                linkedHashMap.put(str, obj);
            }
            WebViewState webViewState = (WebViewState) obj;
            webViewState.urlLoaded = true;
            linkedHashMap.put(str, webViewState);
            invokeCallbackIfFinished$view_release(str);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // A null url fails here with an exception, whereas doUpdateVisitedHistory skips it.
        Intrinsics.checkNotNullParameter(str, "url");
        super.onPageFinished(webView, str);
        Logger.INSTANCE.log("onPageFinished: " + str);
        LinkedHashMap linkedHashMap = this.pageStates;
        Object obj = linkedHashMap.get(str);
        if (obj == null) {
            obj = new WebViewState();
            linkedHashMap.put(str, obj);
        }
        WebViewState webViewState = (WebViewState) obj;
        webViewState.pageFinished = true;
        linkedHashMap.put(str, webViewState);
        // Example: if this arrives first for a URL, its state is urlLoaded=false,
        // pageFinished=true and nothing runs; the later doUpdateVisitedHistory sets urlLoaded and
        // triggers the callback.
        invokeCallbackIfFinished$view_release(str);
    }

    // Runs and drops the pending callback once the URL is both loaded and finished.
    public final void invokeCallbackIfFinished$view_release(String str) {
        WebViewState webViewState = (WebViewState) this.pageStates.get(str);
        if (webViewState != null && webViewState.urlLoaded && webViewState.pageFinished) {
            // State is dropped before the callback runs, so a re-entrant call for the same URL
            // finds no state and cannot run it twice.
            this.pageStates.remove(str);
            LinkedHashMap linkedHashMap = this.pendingCallbacks;
            Function0 action = (Function0) linkedHashMap.get(str);
            if (action != null) {
                Unit unit = (Unit) action.invoke();
            }
            // The entry is removed even when no callback was stored, so each stored callback runs
            // at most once.
            linkedHashMap.remove(str);
        }
    }
}
