/*
 * Holds the suspended state of MessageFlowCollector.emit: result and label persist across a
 * suspension, and invokeSuspend calls emit again with this object so the call can pick up at the
 * step it stopped on.
 */
package app.wiki;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MessageFlowCollector collector;

    public FlowEmitContinuation(MessageFlowCollector messageFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = messageFlowCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call to emit as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
