package app.image;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import kotlin.jvm.functions.Function1;

/**
 * The timer of a timeout retry (TimeoutTransform): maps each error to a timer that emits once after
 * the timeout, which triggers the next retry.
 */
public final class RetryTimer implements Function1<Object, Flowable<Long>> {
    public final long timeout;
    public final TimeUnit timeUnit;

    public RetryTimer(long timeout, TimeUnit timeUnit) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public Flowable<Long> invoke(Object error) {
        return Flowable.timer(timeout, timeUnit);
    }
}
