/*
 * Provides coroutine dispatchers backed by qualified executors, with one shared factory instance
 * per executor kind. The kind of each instance picks a qualifier class. createDispatcher passes a
 * Qualified key that pairs that qualifier with Executor to the container's c, rejects a null
 * result, and wraps the executor with ExecutorsKt.from. create, the ServiceFactory entry point,
 * forwards to createDispatcher on every branch, so each call builds a new dispatcher.
 */
package dispatch2;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import l.TimelineDao;

import oq.KotlinIntrinsics;

import yk.BlockingQualifier;
import yk.CpuQualifier;
import yk.IoQualifier;
import yk.MainQualifier;

import zk.Qualified;
import zk.ServiceFactory;

public final class DispatcherFactory implements ServiceFactory {
    /**
     * Shared instances built in the static block: blocking uses kind 0, cpu 1, io 2 and main 3.
     */
    public static final DispatcherFactory blockingDispatcher;
    public static final DispatcherFactory cpuDispatcher;
    public static final DispatcherFactory ioDispatcher;
    public static final DispatcherFactory mainDispatcher;

    // Selects which qualified executor the created dispatcher wraps.
    public final int kind;

    public DispatcherFactory(int kind) {
        this.kind = kind;
    }

    static {
        blockingDispatcher = new DispatcherFactory(0);
        cpuDispatcher = new DispatcherFactory(1);
        ioDispatcher = new DispatcherFactory(2);
        mainDispatcher = new DispatcherFactory(3);
    }

    public final CoroutineDispatcher createDispatcher(TimelineDao timelineDao) {
        switch (this.kind) {
            case 0:
                Object c = timelineDao.c(new Qualified(BlockingQualifier.class, Executor.class));
                // Throws if the container returned null, before the value is cast to Executor and
                // wrapped.
                KotlinIntrinsics.checkNotNullExpressionValue(c, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) c);
            case 1:
                Object c2 = timelineDao.c(new Qualified(CpuQualifier.class, Executor.class));
                KotlinIntrinsics.checkNotNullExpressionValue(c2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) c2);
            case 2:
                Object c3 = timelineDao.c(new Qualified(IoQualifier.class, Executor.class));
                KotlinIntrinsics.checkNotNullExpressionValue(c3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) c3);
            // Kind 3, and any value outside 0 to 2, lands here and uses MainQualifier; for
            // example, new DispatcherFactory(7) builds a dispatcher over the main executor.
            default:
                Object c4 = timelineDao.c(new Qualified(MainQualifier.class, Executor.class));
                KotlinIntrinsics.checkNotNullExpressionValue(c4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) c4);
        }
    }

    @Override
    public final Object create(TimelineDao container) {
        switch (this.kind) {
            case 0:
                return createDispatcher(container);
            case 1:
                return createDispatcher(container);
            case 2:
                return createDispatcher(container);
            default:
                return createDispatcher(container);
        }
    }
}
