/*
 * Keeps the suspended state of DispatchingFlowCollector.emit: result and label persist across a
 * suspension, and invokeSuspend calls emit again with this object so the collector can carry on
 * from the saved step.
 */
package app.wiki;

import app.flow.DispatchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final DispatchingFlowCollector collector;

    public FlowCollectContinuation(DispatchingFlowCollector dispatchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = dispatchingFlowCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call to emit as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
