/*
 * Resumes EventRepositoryImpl.fetchParticipants: it stores the delivered value in result, sets the
 * sign bit of label, and calls fetchParticipants again with a null first argument and this object.
 */
package app.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public final EventRepositoryImpl owner;
    public Object result;

    public SuspendCallContinuation(EventRepositoryImpl eventRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = eventRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchParticipants(null, this);
    }
}
