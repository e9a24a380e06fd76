package app.http;

import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.ErrorStatus;
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.u_2;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.http2.ConnectionShutdownException;

import ut.c0_2;
import ut.j0_2;
import ut.p0_2;
import ut.q0_2;
import ut.r0_2;
import ut.y_2;
import ut.z_2;

/**
 * Interceptor that turns HTTP 400 responses with an outdated-version status into
 * AppUpdateForcedException and other failures into a synthetic 999 response.
 */
public final class ErrorResponseInterceptor implements c0_2 {
    public final JsonAdapter<ErrorResponse> adapter;

    public ErrorResponseInterceptor(JsonAdapter<ErrorResponse> jsonAdapter) {
        Intrinsics.checkNotNullParameter(jsonAdapter, "adapter");
        this.adapter = jsonAdapter;
    }

    @Override
    public final p0_2 a(zt.f_2 chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            kl.c_2 request = chain.e;
            try {
                p0_2 httpResponse = chain.b(request);
                if (httpResponse.S == 400) {
                    r0_2 body = httpResponse.Z;
                    if (body != null) {
                        // Reading the body source here and again for parsing relies on the body
                        // still being readable after logging.
                        kw.c_2.a.a("Received error: " + body.Y().c() + " for request " + request.b);
                        ErrorResponse errorResponse = (ErrorResponse) this.adapter.a(new u_2(body.Y()));
                        // A body that parses to null or to any other status passes through as the
                        // normal 400 response.
                        if ((errorResponse == null ? null : errorResponse.getErrorStatus()) == ErrorStatus.MESSENGER_VERSION_OUTDATED) {
                            throw new AppUpdateForcedException();
                        }
                    }
                }
                return httpResponse;
            } catch (Exception e) {
                // Failures are turned into a synthetic response with code 999 instead of being thrown.
                String message = "";
                // The forced-update exception is the one failure rethrown, so callers can act on
                // it instead of seeing a 999 response.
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
                    // String.valueOf turns a null message into the text "null" rather than failing
                    // the non-null check below.
                    message = String.valueOf(e.getMessage());
                } else if (e instanceof JsonEncodingException) {
                    // JSON failures keep an empty message and are only logged.
                    kw.c_2.a.a(Intrinsics.stringPlus("Json could not be encoded: ", e));
                } else if (!(e instanceof JsonDataException)) {
                    message = String.valueOf(e.getMessage());
                } else {
                    kw.c_2.a.a(Intrinsics.stringPlus("Json data is invalid: ", e));
                }
                y_2 headersBuilder = new y_2();
                j0_2 protocol = j0_2.HTTP_1_1;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(protocol, "protocol");
                Intrinsics.checkNotNullParameter(message, "message");
                // The body is the exception text wrapped in braces, such as
                // "{java.net.SocketTimeoutException}".
                q0_2 errorBody = om.a_2.e("{" + e + "}", null);
                if (request == null) {
                    throw new IllegalStateException("request == null".toString());
                }
                z_2 headers = headersBuilder.e();
                // Code 999 lies outside standard HTTP codes, so callers can tell a local failure
                // from a server reply.
                return new p0_2(request, protocol, message, 999, null, headers, errorBody, null, null, null, 0L, 0L, null);
            }
        } catch (Throwable throwable) {
            // Rethrows whatever escaped, including checked exceptions, unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
