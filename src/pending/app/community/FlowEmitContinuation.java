/*
 * Holds resume state for a suspended DispatchingFlowCollector.emit call. On resume it saves the
 * value in result and calls emit on the same collector again, passing a null value and itself.
 */
package app.community;

import app.flow.DispatchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public final DispatchingFlowCollector flow;
    public Object result;

    public FlowEmitContinuation(DispatchingFlowCollector dispatchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = dispatchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
