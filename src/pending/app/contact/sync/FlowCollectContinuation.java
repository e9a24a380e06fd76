/*
 * Suspended state of DispatchingFlowCollector.emit. label marks the resume point and result holds
 * the value that woke it, and invokeSuspend re-enters emit with this object and a null value to
 * carry on.
 */
package app.contact.sync;

import app.flow.DispatchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DispatchingFlowCollector this$0;

    public FlowCollectContinuation(DispatchingFlowCollector dispatchingFlowCollector,
        Continuation continuation) {
        super(continuation);
        this.this$0 = dispatchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the top bit set the label turns negative, e.g. 0 becomes Integer.MIN_VALUE, which
        // marks the call into emit as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
