/*
 * Uncaught-exception handler that, before passing each crash to the handler it wraps, checks
 * whether any stack frame of the throwable or its causes passes the app-frame filter and, if so,
 * logs the throwable and sends one crash-report error event. The outer loop walks the cause chain
 * and the inner one the frames of a single throwable.
 */
package app.crashreport;

import app.content.BindingAdapters;

import data.CursorColumns;

import diagnostics.CrashLogger;

import kotlin.jvm.internal.Intrinsics;

import mapping.ActionType;

import stacktrace.StackTraceFilter;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static CrashReportHandler instance;
    public static final CrashLogger logger = new CrashLogger();
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        StackTraceElement[] stackTrace;
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        if (e != null) {
            Throwable current = e;
            Throwable previous = null;
            // reports the crash once when a frame of the throwable or one of its causes matches
            causes:
            while (current != null && current != previous) {
                stackTrace = current.getStackTrace();
                Intrinsics.checkNotNullExpressionValue(stackTrace, "t.stackTrace");
                int length = stackTrace.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        previous = current;
                        current = current.getCause();
                        break;
                    }
                    StackTraceElement element = stackTrace[index];
                    index++;
                    Intrinsics.checkNotNullExpressionValue(element, "element");
                    if (StackTraceFilter.isAppFrame(element)) {
                        // Reports the top-level throwable even when the matching frame belongs to
                        // a cause.
                        CursorColumns.logError(e);
                        BindingAdapters.createErrorEvent(e, ActionType.CrashReport).send();
                        break causes;
                    }
                }
            }
        }
        // Delegation runs whether or not a report was sent; if logging or sending throws, it is
        // skipped.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }
}
