package app.threading;

import android.os.Handler;
import android.os.Looper;

import app.executors.TaskCache;

import wakelocks.WakeLockExecutor;

import java.util.concurrent.ExecutorService;

/**
 * Wraps an executor service so background work runs through a WakeLockExecutor; mainHandler posts
 * work back to the main thread.
 */
public final class TaskExecutor {

    // Wraps the given executor service; background tasks run through it.
    public final WakeLockExecutor executor;

    // Handler configured to the main UI thread's Looper.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Field initializers run before the constructor body, so TaskCache receives this while
     * executor is still null and must not use it in its constructor.
     */
    public final TaskCache cache = new TaskCache(this);

    public TaskExecutor(ExecutorService service) {
        executor = new WakeLockExecutor(service);
    }

    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

}
