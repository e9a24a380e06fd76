/*
 * Wraps an Event into an EventItem as a two-argument suspend step. create stores the event in
 * state on a new instance, invoke casts its first argument to Event and runs that instance, and
 * invokeSuspend returns the wrapper without suspending.
 */
package app.events;

import app.model.Event;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class EventDetailsStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to Event.
     */
    public Object state;

    public EventDetailsStateMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object initial, Continuation completion) {
        EventDetailsStateMapper mapper = new EventDetailsStateMapper(2, completion);
        mapper.state = initial;
        return mapper;
    }

    @Override
    public final Object invoke(Object data, Object data_) {
        return ((EventDetailsStateMapper) create((Event) data, (Continuation) data_)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(data);
        Event event = (Event) this.state;
        return new EventItem(event);
    }
}
