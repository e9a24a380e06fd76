package app.http;

import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.ErrorStatus;
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.u_2;

import kotlin.jvm.internal.Intrinsics;

import ut.c0_2;
import ut.k0_2;
import ut.p0_2;
import ut.r0_2;

/**
 * Interceptor that adds client identification headers and raises AppUpdateForcedException when the
 * server reports an outdated version.
 */
public final class ClientHeadersInterceptor implements c0_2 {
    public final JsonAdapter<ErrorResponse> adapter;
    public final String appName;

    public ClientHeadersInterceptor(JsonAdapter<ErrorResponse> jsonAdapter, String appName) {
        // The version checked here must stay equal to the one sent in X-Client-Version.
        Intrinsics.checkNotNullParameter("6.36.1", "appVersion");
        Intrinsics.checkNotNullParameter(jsonAdapter, "adapter");
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.adapter = jsonAdapter;
        this.appName = appName;
    }

    @Override
    public final p0_2 a(zt.f_2 chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            k0_2 requestBuilder = chain.e.t();
            requestBuilder.a("X-Client-System", "ANDROID");
            requestBuilder.a("X-Client-Version", "6.36.1");
            // Concatenating with an empty string writes the app name as text.
            requestBuilder.a("X-Client-Type", "" + this.appName);
            p0_2 response = chain.b(requestBuilder.b());
            if (response.S == 400) {
                r0_2 body = response.Z;
                if (body != null) {
                    try {
                        ErrorResponse errorResponse = (ErrorResponse) this.adapter.a(new u_2(body.Y()));
                        // Only a body with that exact status forces an update; any other 400
                        // response is returned unchanged.
                        if ((errorResponse == null ? null : errorResponse.getErrorStatus()) == ErrorStatus.MESSENGER_VERSION_OUTDATED) {
                            throw new AppUpdateForcedException();
                        }
                    } catch (Exception e) {
                        if (e instanceof JsonEncodingException) {
                            kw.c_2.a.l("Json could not be encoded: " + e);
                        } else if (e instanceof JsonDataException) {
                            kw.c_2.a.l("Json data is invalid: " + e);
                        } else if (e instanceof AppUpdateForcedException) {
                            throw new AppUpdateForcedException();
                        } else {
                            kw.c_2.a.m(e);
                        }
                    }
                }
            }
            return response;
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
