/*
 * Holds the paused state of DispatchingFlowCollector.emit; invokeSuspend records the resumed value
 * and calls emit again with this object, so emitting continues from the saved label.
 */
package app.content;

import app.flow.DispatchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DispatchingFlowCollector collector;

    public SharedFlowEmitContinuation(DispatchingFlowCollector dispatchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = dispatchingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null value is a placeholder; the resumed emit gets its state from this continuation.
        return this.collector.emit(null, this);
    }
}
