/*
 * Supplies two shared retry functions for RxJava. timeoutMapper turns any error into a five-second
 * timer on the computation scheduler. retryMapper takes the error stream that retryWhen provides
 * and flatMaps each error through timeoutMapper wrapped in DelegatingCallbacks. Used with
 * retryWhen, each error therefore becomes a resubscription five seconds later, with no cap on
 * attempts.
 */
package app.chat;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.schedulers.Schedulers;


public final class ErrorMapper extends Lambda implements Function1 {
    public static final ErrorMapper timeoutMapper = new ErrorMapper(0);
    public static final ErrorMapper retryMapper = new ErrorMapper(1);
    public final int kind;

    public ErrorMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                if (unit == null) {
                    throw new NullPointerException("unit is null");
                }
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // A negative delay would be clamped to zero; with five the timer fires after five
                // seconds.
                int UNIT_SEC = 5;
                if (0 > UNIT_SEC) {
                    UNIT_SEC = 0;
                }
                return Observable.timer(UNIT_SEC, unit, scheduler);
            default:
                Observable errors = (Observable) obj;
                Intrinsics.checkNotNullParameter(errors, "errors");
                return errors.flatMap(new DelegatingCallbacks(0, timeoutMapper), Integer.MAX_VALUE);
        }
    }
}
