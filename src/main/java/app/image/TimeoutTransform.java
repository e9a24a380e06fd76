/*
 * Transforms a Flowable of errors. Each item is flat-mapped through callbacks that wrap a
 * RetryTimer built from the stored timeout and unit. Unless count is -1, the result is then cut to
 * its first count items.
 */
package app.image;

import java.util.concurrent.TimeUnit;

import app.chat.DelegatingCallbacks;
import app.text.StringBuilderUtils;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableTake;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeoutTransform extends Lambda implements Function1 {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final int count;

    public TimeoutTransform(int i10, long j10, TimeUnit timeUnit) {
        super(1);
        this.timeout = j10;
        this.timeUnit = timeUnit;
        this.count = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        Flowable flowableTimerMap3;
        Flowable errors = (Flowable) obj;
        Intrinsics.checkNotNullParameter(errors, "errors");
        RetryTimer timeoutCollector = new RetryTimer(this.timeout, this.timeUnit);
        DelegatingCallbacks delegatingCallbacks = new DelegatingCallbacks(5, timeoutCollector);
        // flatMap starts a new inner stream for each error item. All of them share the single
        // RetryTimer created in this invoke call.
        flowableTimerMap3 = errors.flatMap(delegatingCallbacks);
        // -1 means no limit on the number of emitted items
        if (this.count != -1) {
            long j10 = (long) this.count;
            // Any negative count other than -1 is rejected. For example, -2 throws with "count >=
            // 0 required but it was -2".
            if (j10 < 0) {
                throw new IllegalArgumentException(StringBuilderUtils.concatObject("count >= 0 required but it was ", j10));
            }
            // With count 3, the result completes after three items. With count 0, it completes at
            // once.
            flowableTimerMap3 = new FlowableTake(flowableTimerMap3, j10);
        }
        return flowableTimerMap3;
    }
}
