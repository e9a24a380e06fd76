/*
 * Scans ActivityManager's error-state processes for NOT_RESPONDING entries with this process's
 * uid. For each match it captures the main thread's current stack as a JSON array string. It saves
 * a report only when that string differs from the last saved one and ReportFiles accepts the
 * thread. lastTrace is shared static state that suppresses repeated reports across calls.
 */
package app.anr;

import android.app.ActivityManager;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import oq.Intrinsics;

import org.json.JSONArray;

import app.dispatch2.IndexedAction;

import app.content.BindingAdapters;

import guard.ExceptionGuard;

import reports.ReportFiles;

/**
 * Looks for ANRs of this app among the processes in error state and reports new ones.
 */
public abstract class AnrDetector {
    /**
     * The process uid, captured once, used to keep only error entries from this app.
     */
    public static final int uid = Process.myUid();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Holds the last reported stack string; starting empty, so the first reportable trace always
     * differs.
     */
    public static String lastTrace = "";
    public static final IndexedAction cache = new IndexedAction(18);

    public static final void checkProcessesInErrorState(ActivityManager ctx) {
        if (ExceptionGuard.isDisabled(AnrDetector.class)) {
            return;
        }

        try {
            Iterable<ActivityManager.ProcessErrorStateInfo> crashData = ctx.getProcessesInErrorState();
            if (crashData != null) {
                for (ActivityManager.ProcessErrorStateInfo anrCrash : crashData) {
                    if (anrCrash.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && anrCrash.uid == uid) {
                        // The stack is sampled now from the main thread, not taken from the error
                        // entry. Several matching entries in one pass produce the same string, so
                        // only the first can be saved.
                        Thread mainThread = Looper.getMainLooper().getThread();

                        StackTraceElement[] stackTraceElements = mainThread.getStackTrace();
                        JSONArray stackTraceJsonArray = new JSONArray();
                        for (StackTraceElement element : stackTraceElements) {
                            stackTraceJsonArray.put(element.toString());
                        }

                        String stacktrace = stackTraceJsonArray.toString();

                        boolean newANR = !Intrinsics.areEqual(stacktrace, lastTrace) && ReportFiles.isReportable(mainThread);

                        if (newANR) {
                            // lastTrace is updated before save, so a save that throws still
                            // suppresses the same trace next time.
                            lastTrace = stacktrace;
                            BindingAdapters.createAnrReport(anrCrash.shortMsg, stacktrace).save();
                        }
                    }
                }
            }
        } catch (Throwable th2) {
            // Any failure, including a security or JSON error, goes to ExceptionGuard instead of
            // propagating.
            ExceptionGuard.handle(AnrDetector.class, th2);
        }
    }
}
