/*
 * Resumes EventRemoteMediator.load after a suspension: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and calls load again with two null arguments and this object,
 * whose other fields are left for load to use.
 */
package app.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventDetailTranslationsContinuation extends ContinuationImpl {
    public int savedInt;
    public boolean savedFlag;
    public Object result;
    public int label;
    public EventRemoteMediator savedMediator;
    public final EventRemoteMediator this$0;

    public EventDetailTranslationsContinuation(EventRemoteMediator eventRemoteMediator, Continuation continuation) {
        super(continuation);
        this.this$0 = eventRemoteMediator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
