/*
 * Resumption state for DispatchingFlowCollector.emit, keeping the collector it re-enters, the
 * outcome delivered on resume and the label of the step to continue from.
 */
package app.content;

import app.flow.DispatchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public int label;
    public final DispatchingFlowCollector owner;
    public Object result;

    public EmitContinuationA(DispatchingFlowCollector dispatchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = dispatchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells emit that it is being resumed with this continuation, not
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
