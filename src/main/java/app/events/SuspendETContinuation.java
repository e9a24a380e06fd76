/*
 * Resumes EventRepositoryImpl.fetchAttendingEvents: it stores the delivered value in result, sets
 * the sign bit of label, and calls fetchAttendingEvents again with this object, keeping no other
 * saved state.
 */
package app.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendETContinuation extends ContinuationImpl {
    public int label;
    public final EventRepositoryImpl owner;
    public Object result;

    public SuspendETContinuation(EventRepositoryImpl eventRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = eventRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAttendingEvents(this);
    }
}
