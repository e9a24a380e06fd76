/*
 * Adds client system, version and type headers to every outgoing request. It then checks 400
 * responses for a forced-update error. A 400 body is peeked, parsed into an ErrorResponse with the
 * supplied Moshi adapter, and if its status is MESSENGER_VERSION_OUTDATED the response is closed
 * and AppUpdateForcedException is raised. JSON errors and other parse problems are only logged, so
 * the 400 response still reaches the caller.
 */
package app.http;

import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.ErrorStatus;
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public final class ClientHeadersInterceptor implements Interceptor {
    public final JsonAdapter<ErrorResponse> adapter;
    public final String appName;

    /**
     * The client version "6.36.1" is fixed in the code; it is checked here and sent as
     * X-Client-Version on each request.
     */
    public ClientHeadersInterceptor(JsonAdapter<ErrorResponse> jsonAdapter, String appName) {
        Intrinsics.checkNotNullParameter("6.36.1", "appVersion");
        Intrinsics.checkNotNullParameter(jsonAdapter, "adapter");
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.adapter = jsonAdapter;
        this.appName = appName;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.addHeader("X-Client-System", "ANDROID");
            requestBuilder.addHeader("X-Client-Version", "6.36.1");
            requestBuilder.addHeader("X-Client-Type", "" + this.appName);
            Response response = chain.proceed(requestBuilder.build());
            if (response.code() == 400) {
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // peekBody(Long.MAX_VALUE) copies the whole body without consuming it, so
                        // anything after this interceptor can still read the original body.
                        ErrorResponse errorResponse = (ErrorResponse) this.adapter.fromJson(JsonReader.of(response.peekBody(Long.MAX_VALUE).source()));
                        if ((errorResponse == null ? null : errorResponse.getErrorStatus()) == ErrorStatus.MESSENGER_VERSION_OUTDATED) {
                            response.close();
                            throw new AppUpdateForcedException();
                        }
                    } catch (Exception e) {
                        if (e instanceof JsonEncodingException) {
                            Timber.w("Json could not be encoded: " + e);
                        } else if (e instanceof JsonDataException) {
                            Timber.w("Json data is invalid: " + e);
                        } else if (e instanceof AppUpdateForcedException) {
                            // The forced-update exception thrown a few lines above lands in this
                            // catch too, so it is thrown again as a new instance instead of being
                            // logged.
                            throw new AppUpdateForcedException();
                        } else {
                            Timber.e(e);
                        }
                    }
                }
            }
            return response;
        } catch (Throwable throwable) {
            // Every throwable, including an IOException from proceed, is passed on unchanged
            // through sneakyThrow, because this intercept declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
