/*
 * Tracks whether the app is in the foreground and visible, using four counters fed by activity
 * lifecycle callbacks. The counters only ever grow. Resume and pause events feed one pair of
 * counters, and start and stop events feed the other. The app counts as foreground while resumes
 * outnumber pauses, and as visible while starts outnumber stops. Creation, destruction and state
 * saving are only logged. Subclasses may override the resume, pause, start and stop hooks, but an
 * override that skips the super call leaves its pair of counters unbalanced.
 */
package app.image;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public abstract class ActivityVisibilityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Incremented in onActivityResumed, not on creation. It is compared against resumedCount,
     * which counts pauses.
     */
    public final AtomicInteger createdCount = new AtomicInteger(0);
    public final AtomicInteger resumedCount = new AtomicInteger(0);
    public final AtomicInteger startedCount = new AtomicInteger(0);
    public final AtomicInteger stoppedCount = new AtomicInteger(0);

    /**
     * Example: two resumes and one pause give 2 > 1, which is true. After a second pause, 2 > 2 is
     * false.
     */
    public final boolean isInForeground() {
        return this.createdCount.get() > this.resumedCount.get();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Timber.d("Activity created: " + activity.getComponentName());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Timber.d("Activity destroyed: " + activity.getComponentName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The pause is counted before the log line, so the logged foreground flag already includes
        // this pause.
        this.resumedCount.incrementAndGet();
        Timber.d("Activity paused: " + activity.getComponentName() + ". Is in foreground: " + (this.createdCount.get() > this.resumedCount.get()));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.createdCount.incrementAndGet();
        Timber.d("Activity resumed: " + activity.getComponentName());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
        Timber.d("Activity saved instance state: " + activity.getComponentName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.startedCount.incrementAndGet();
        Timber.d("Activity started: " + activity.getComponentName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.stoppedCount.incrementAndGet();
        // Visible while starts outnumber stops. For example, 3 starts and 3 stops log false.
        Timber.d("Activity stopped: " + activity.getComponentName() + ". Is visible: " + (this.startedCount.get() > this.stoppedCount.get()));
    }
}
