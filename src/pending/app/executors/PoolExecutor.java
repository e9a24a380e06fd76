/*
 * Implements Executor over a delegate chosen by the constructor. The no-argument form builds its
 * own pool of two threads, and extra tasks wait in that pool's queue. The other form wraps each
 * runnable in p_2 before passing it to the supplied service.
 */
package app.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import m.c_2;
import uh.p_2;

public final class PoolExecutor implements Executor {
    public static volatile PoolExecutor instance;
    // 0: runs on an own fixed pool of two threads, 1: wraps each runnable before handing it to the given service
    public final int kind;
    public final Executor delegate;

    public PoolExecutor() {
        this.kind = 0;
        delegate = Executors.newFixedThreadPool(2, new c_2(this));
    }

    public PoolExecutor(ExecutorService executorService) {
        this.kind = 1;
        this.delegate = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        Executor executor = delegate;
        switch (kind) {
            case 0:
                ((ExecutorService) executor).execute(runnable);
                return;
            default:
                executor.execute(new p_2(runnable));
                return;
        }
    }
}
