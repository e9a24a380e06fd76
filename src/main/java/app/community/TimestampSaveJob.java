/*
 * Coroutine body that inserts one TimeTrackingEntity holding the captured timestamp through the
 * owning TimeTrackingSync's DAO. create copies the owner and timestamp into a new instance for
 * each completion, and invoke runs that copy at once and returns Unit. With no suspension point,
 * the insert runs synchronously on the executing thread.
 */
package app.community;

import app.model.TimeTrackingEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimestampSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long timestamp;
    public final TimeTrackingSync owner;

    public TimestampSaveJob(TimeTrackingSync owner, long timestamp, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimestampSaveJob(owner, timestamp, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TimestampSaveJob job = (TimestampSaveJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The first and third constructor arguments are the same constants for every row written
        // here; only the timestamp varies.
        owner.timeTrackingDao.insert(new TimeTrackingEntity(0, timestamp, 0L));
        return Unit.INSTANCE;
    }
}
