/*
 * Sends each request on and makes sure callers get either a response or a forced-update exception.
 * A 400 body that parses to MESSENGER_VERSION_OUTDATED closes the response and raises
 * AppUpdateForcedException. Any other exception, whether from the call or from parsing, becomes a
 * synthetic HTTP/1.1 response with code 999, a message chosen by the exception type, and a body
 * holding the exception text. Successful responses and all other error responses are returned
 * untouched.
 */
package app.http;

import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.ErrorStatus;
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.ConnectionShutdownException;

import timber.log.Timber;

public final class ErrorResponseInterceptor implements Interceptor {
    public final JsonAdapter<ErrorResponse> adapter;

    public ErrorResponseInterceptor(JsonAdapter<ErrorResponse> jsonAdapter) {
        Intrinsics.checkNotNullParameter(jsonAdapter, "adapter");
        this.adapter = jsonAdapter;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            try {
                Response httpResponse = chain.proceed(request);
                if (httpResponse.code() == 400) {
                    ResponseBody body = httpResponse.body();
                    if (body != null) {
                        // Logging reads the buffered body source; parsing reads a peeked copy so the
                        // body stays readable for callers.
                        Timber.d("Received error: " + body.source().getBuffer() + " for request " + request.url());
                        ErrorResponse errorResponse;
                        try {
                            // Parsing reads a peeked copy limited to Long.MAX_VALUE bytes, so in
                            // practice the whole body is read.
                            errorResponse = (ErrorResponse) this.adapter.fromJson(JsonReader.of(httpResponse.peekBody(Long.MAX_VALUE).source()));
                        } catch (IOException | RuntimeException parseException) {
                            // The response is closed before the parse failure is rethrown, so its
                            // connection is released; the outer catch then turns the failure into
                            // the 999 response.
                            httpResponse.close();
                            throw parseException;
                        }
                        if ((errorResponse == null ? null : errorResponse.getErrorStatus()) == ErrorStatus.MESSENGER_VERSION_OUTDATED) {
                            httpResponse.close();
                            throw new AppUpdateForcedException();
                        }
                    }
                }
                return httpResponse;
            } catch (Exception e) {
                // Failures are turned into a synthetic response with code 999 instead of being thrown.
                String message = "";
                // The forced-update exception thrown inside the try is caught here as well. It is
                // thrown again so that it escapes as an exception rather than being turned into a
                // 999 response.
                if (e instanceof AppUpdateForcedException) {
                    throw new AppUpdateForcedException();
                } else if (e instanceof SocketTimeoutException) {
                    message = "Timeout - Please check your internet connection";
                } else if (e instanceof UnknownHostException) {
                    message = "Unable to make a connection. Please check your internet";
                } else if (e instanceof ConnectionShutdownException) {
                    message = "Connection shutdown. Please check your internet";
                } else if (e instanceof IOException) {
                    message = "Server is unreachable, please try again later.";
                } else if (e instanceof IllegalStateException) {
                    // String.valueOf turns a null exception message into the text "null".
                    message = String.valueOf(e.getMessage());
                } else if (e instanceof JsonEncodingException) {
                    Timber.d(Intrinsics.stringPlus("Json could not be encoded: ", e));
                } else if (!(e instanceof JsonDataException)) {
                    message = String.valueOf(e.getMessage());
                } else {
                    // A JsonDataException leaves the message empty and is only logged at debug
                    // level.
                    Timber.d(Intrinsics.stringPlus("Json data is invalid: ", e));
                }
                Headers.Builder headersBuilder = new Headers.Builder();
                Protocol protocol = Protocol.HTTP_1_1;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(protocol, "protocol");
                Intrinsics.checkNotNullParameter(message, "message");
                // The body text is the exception's toString wrapped in braces, for example
                // "{java.net.SocketTimeoutException: timeout}", and it has no media type.
                ResponseBody errorBody = ResponseBody.Companion.create("{" + e + "}", null);
                if (request == null) {
                    throw new IllegalStateException("request == null".toString());
                }
                Headers headers = headersBuilder.build();
                // The arguments are, in order: the original request, HTTP/1.1, the chosen message,
                // and code 999. After these come no handshake, empty headers and the error body.
                // The response has no network, cache or prior response, zero request and response
                // timestamps, and no exchange.
                return new Response(request, protocol, message, 999, null, headers, errorBody, null, null, null, 0L, 0L, null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
