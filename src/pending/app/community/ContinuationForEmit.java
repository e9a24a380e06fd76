/*
 * Keeps resume state for a suspended DispatchingFlowCollector.emit call. invokeSuspend stores the
 * resumed value in result and calls emit on the same collector again, with a null value and this
 * object.
 */
package app.community;

import app.flow.DispatchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForEmit extends ContinuationImpl {
    public int label;
    public final DispatchingFlowCollector flow;
    public Object result;

    public ContinuationForEmit(DispatchingFlowCollector dispatchingFlowCollector, Continuation continuation) {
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
