package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the crash reporter that LastRequestInterceptor writes the last request's path to (written
 * from its callers: AppModule builds it from the crash proxy, the interceptor reads its tracker).
 */
public final class LastRequestListener {
    public final FirebaseCrashlytics tracker;

    public LastRequestListener(FirebaseCrashlytics crashProxy) {
        Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
        this.tracker = crashProxy;
    }
}
