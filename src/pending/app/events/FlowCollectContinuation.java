/*
 * Resumes DispatchingFlowCollector.emit after a suspension: invokeSuspend records the resumed
 * value in result, sets the sign bit of label and calls emit again with a null value and this
 * object as its continuation.
 */
package app.events;

import app.flow.DispatchingFlowCollector;
import eq.Continuation;
import gq.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DispatchingFlowCollector this$0;

    public FlowCollectContinuation(DispatchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
