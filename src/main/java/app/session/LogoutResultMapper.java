package app.session;

import io.reactivex.Single;

import java.io.IOException;

import retrofit2.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

/**
 * Turns a logout response into a success value when it is successful, and into an error otherwise.
 */
public final class LogoutResultMapper extends Lambda implements Function1 {
    public static final LogoutResultMapper MAPPER = new LogoutResultMapper(1);

    public LogoutResultMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Response it = (Response) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ResponseBody errorBody;
        // The error message is the error body's text when present, else null, so the
        // RuntimeException may carry no message.
        try {
            return it.isSuccessful() ? Single.just(Unit.INSTANCE) : Single.error(new RuntimeException((errorBody = it.errorBody()) != null ? errorBody.string() : null));
        } catch (IOException e) {
            return Single.error(e);
        }
    }
}
