package app.http;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import ut.b0_2;
import ut.c0_2;
import ut.p0_2;

/**
 * Interceptor that sends requests through the logging interceptor, except attachment and temporary
 * upload paths.
 */
public final class AttachmentLogFilterInterceptor implements c0_2 {
    public final iu.b_2 loggingInterceptor;

    public AttachmentLogFilterInterceptor(iu.b_2 baseLoggingInterceptor) {
        Intrinsics.checkNotNullParameter(baseLoggingInterceptor, "baseLoggingInterceptor");
        this.loggingInterceptor = baseLoggingInterceptor;
    }

    @Override
    public final p0_2 a(zt.f_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        kl.c_2 request = chain.e;
        String path = ((b0_2) request.b).j().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        Intrinsics.checkNotNullParameter(path, "path");
        // Attachment and upload requests bypass the logging interceptor.
        if (!new Regex("(/(api|web)/message-channels/.+/attachments/.+)|(/(api|web)/uploads/temp)").matches(path)) {
            p0_2 response;
            try {
                response = this.loggingInterceptor.a(chain);
            } catch (Throwable e) {
                // A failure inside logging is logged and the request is retried without logging,
                // so logging problems do not fail the call.
                kw.c_2.a.m(e);
                response = chain.b(request);
            }
            return response;
        }
        return chain.b(request);
    }
}
