package app.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * The Timber tree the application plants (AppModule builds it from the crash proxy, TreeHolder
 * plants it): every log line goes to the crash reports' log, and a throwable logged at warning or
 * above is recorded there as a non-fatal.
 */
public final class CrashLogger extends Timber.Tree {
    public final FirebaseCrashlytics crashProxy;

    public CrashLogger(FirebaseCrashlytics crashProxy) {
        Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
        this.crashProxy = crashProxy;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        crashProxy.log(message);
        if (t != null && priority >= Log.WARN) {
            crashProxy.recordException(t);
        }
    }
}
