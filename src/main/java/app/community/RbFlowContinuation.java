/*
 * Keeps resume state for a suspended MessageFlowCollector.emit call. invokeSuspend keeps the
 * resumed value in result and calls emit on the same collector again, with a null value and this
 * object.
 */
package app.community;

import app.wiki.MessageFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RbFlowContinuation extends ContinuationImpl {
    public int label;
    public final MessageFlowCollector flow;
    public Object result;

    public RbFlowContinuation(MessageFlowCollector messageFlowCollector, Continuation continuation) {
        super(continuation);
        flow = messageFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
