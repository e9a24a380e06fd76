/*
 * Stores resume state for a suspended DispatchingFlowCollector.emit call. invokeSuspend records
 * the resumed value in result and re-enters emit on that collector with a null value and this
 * object.
 */
package app.community;

import app.flow.DispatchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationAlt extends ContinuationImpl {
    public int label;
    public final DispatchingFlowCollector flow;
    public Object result;

    public FlowEmitContinuationAlt(DispatchingFlowCollector dispatchingFlowCollector, Continuation continuation) {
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
