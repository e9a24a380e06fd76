package app.http;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * Interceptor that sends requests through the logging interceptor, except attachment and temporary
 * upload paths.
 */
public final class AttachmentLogFilterInterceptor implements Interceptor {
    public final HttpLoggingInterceptor loggingInterceptor;

    public AttachmentLogFilterInterceptor(HttpLoggingInterceptor baseLoggingInterceptor) {
        Intrinsics.checkNotNullParameter(baseLoggingInterceptor, "baseLoggingInterceptor");
        this.loggingInterceptor = baseLoggingInterceptor;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String path = request.url().url().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        Intrinsics.checkNotNullParameter(path, "path");
        // Attachment and upload requests bypass the logging interceptor.
        if (!new Regex("(/(api|web)/message-channels/.+/attachments/.+)|(/(api|web)/uploads/temp)").matches(path)) {
            Response response;
            try {
                response = this.loggingInterceptor.intercept(chain);
            } catch (Throwable e) {
                // A failure inside logging is logged and the request is retried without logging,
                // so logging problems do not fail the call.
                Timber.e(e);
                response = chain.proceed(request);
            }
            return response;
        }
        return chain.proceed(request);
    }
}
