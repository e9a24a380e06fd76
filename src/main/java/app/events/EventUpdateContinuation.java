/*
 * Keeps the suspended state of EventRepositoryImpl.updateParticipationStatus: L$0 holds a
 * repository and L$1 an event, label records the resume point, and result takes the resumed value.
 */
package app.events;

import app.model.Event;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventUpdateContinuation extends ContinuationImpl {
    public EventRepositoryImpl L$0;
    public Event L$1;
    public int label;
    public final EventRepositoryImpl repository;
    public Object result;

    public EventUpdateContinuation(EventRepositoryImpl eventRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = eventRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before updateParticipationStatus is re-entered with this
        // object and null for its first two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateParticipationStatus(null, null, this);
    }
}
