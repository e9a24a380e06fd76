/*
 * Sends a plugin widget's web view a JSON message holding the token from an init-plugin response
 * and the origin it was requested for. The coroutine copies its holder, response and origin into
 * each new instance and runs to completion without suspending. It posts the message only when the
 * origin parses with both a scheme and a host and a POST_WEB_MESSAGE feature entry passes a
 * support check. Which of two posting paths is used depends on which support check passes.
 */
package app.widget;

import android.net.Uri;
import android.webkit.WebView;

import app.databinding.PluginWidgetBinding;
import app.feed.adapter.StoryViewHolder;

import com.quaranix.messenger.android.io.model.receive.InitPluginResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import network.ApiResponse;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import kotlinx.coroutines.CoroutineScope;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class PostWebMessageCoroutine extends SuspendLambda implements Function2 {

    public final PluginWidgetViewHolder holder;

    public final ApiResponse response;

    public final String origin;

    public PostWebMessageCoroutine(PluginWidgetViewHolder pluginWidgetViewHolder, ApiResponse apiResponse, String origin, Continuation continuation) {
        super(2, continuation);
        this.holder = pluginWidgetViewHolder;
        this.response = apiResponse;
        this.origin = origin;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApiResponse apiResponse = this.response;
        String origin = this.origin;
        return new PostWebMessageCoroutine(this.holder, apiResponse, origin, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PostWebMessageCoroutine coroutine = (PostWebMessageCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // A null response body puts the text null between the token quotes.
        InitPluginResponse initPluginResponse = (InitPluginResponse) this.response.body;
        // JSON payload with the plugin token and the origin, posted to the web view
        String message = "{\n  \"token\": \"" + (initPluginResponse != null ? initPluginResponse.getToken() : null)
                + "\",\n  \"origin\": \"" + this.origin + "\"\n}";
        Uri targetOrigin = Uri.parse(this.origin);
        // An origin without a scheme or a host, such as a bare host name, ends the coroutine
        // without posting.
        if (targetOrigin.getScheme() == null || targetOrigin.getHost() == null) {
            return Unit.INSTANCE;
        }
        int ignored = PluginWidgetViewHolder.ZERO;
        StoryViewHolder viewHolder = this.holder;
        viewHolder.getClass();
        w8.b_2 ignoredFeature = w8.p_2.a;
        Collection features = Collections.unmodifiableSet(w8.c_2.c);
        HashSet<w8.i_2> matchingFeatures = new HashSet<>();
        // Keeps only the feature entries whose name is POST_WEB_MESSAGE; an empty result throws
        // RuntimeException.
        for (w8.i_2 feature : (Collection<w8.i_2>) features) {
            if (((w8.c_2) feature).a.equals("POST_WEB_MESSAGE")) {
                matchingFeatures.add(feature);
            }
        }
        if (matchingFeatures.isEmpty()) {
            throw new RuntimeException("Unknown feature POST_WEB_MESSAGE");
        }
        for (w8.i_2 feature : matchingFeatures) {
            w8.c_2 apiFeature = (w8.c_2) feature;
            // Entries that fail both support checks are skipped. The loop posts once, through the
            // first supported entry, and then breaks.
            if (!apiFeature.a() && !apiFeature.b()) {
                continue;
            }
            WebView webView = ((PluginWidgetBinding) viewHolder.binding).webView;
            v8.b_2 webMessage = new v8.b_2(message, null);
            Uri uri = targetOrigin;
            if (v8.e_2.a.equals(uri)) {
                uri = v8.e_2.b;
            }
            w8.b_2 postFeature = w8.p_2.a;
            // If the first check passes, the message goes through w8.f_2.j. If only the second
            // check passes, it goes through the web view provider's postMessageToMainFrame. If
            // neither passes, UnsupportedOperationException is thrown.
            if (postFeature.a()) {
                w8.f_2.j(webView, w8.f_2.b(webMessage), uri);
            } else {
                if (!postFeature.b()) {
                    throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                }
                WebViewProviderBoundaryInterface provider = w8.r_2.a.createWebView(webView);
                w8.m_2 messageAdapter = new w8.m_2();
                messageAdapter.a = webMessage;
                provider.postMessageToMainFrame(new mv.a_2(messageAdapter), uri);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
