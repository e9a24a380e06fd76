package app.sync2;

import android.content.Context;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a non-null Context for later use.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** Cancels all work tagged [tag] (the application drops its old "ModelSyncer" work at start). */
    public final void cancelWorkByTag(String tag, Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(tag);
    }

    /** Enqueues the daily storage clean-up once; an already scheduled one is kept. */
    public final void scheduleStorageCleanup() {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(StorageCleanupWorker.class, 1L, TimeUnit.DAYS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("StorageCleanupWorker", ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
