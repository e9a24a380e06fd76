/*
 * Implements Executor with a mode fixed at construction that decides where each runnable goes: a
 * new thread, the main looper, or the calling thread, where it finishes before execute returns.
 */
package app.executors;

import java.util.concurrent.Executor;

import android.os.Handler;
import android.os.Looper;

public final class DispatchExecutor implements Executor {
    public static volatile DispatchExecutor instance;
    // 1 starts a new thread, 3 posts to the handler, every other mode runs directly
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable r) {
        switch (mode) {
            case 4: {
                r.run();
                break;
            }
            case 3: {
                // A new Handler on the main looper is made for each call; post returns at once and
                // the runnable runs later.
                new Handler(Looper.getMainLooper()).post(r);
                break;
            }
            case 2: {
                r.run();
                break;
            }
            case 1: {
                new Thread(r).start();
                break;
            }
            case 0: {
                r.run();
                break;
            }
            default: {
                r.run();
                break;
            }
        }
    }

}
