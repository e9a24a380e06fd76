/*
 * Holds the label and result for a suspended MessageFlowCollector.emit call. On resumption,
 * invokeSuspend stores the result, sets the top bit of label and calls emit again with null as the
 * value and this object.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.wiki.MessageFlowCollector;

public final class PendingEmitContinuationTwo extends ContinuationImpl {
    public int label;
    public Object result;
    public final MessageFlowCollector collector;

    public PendingEmitContinuationTwo(MessageFlowCollector collector, Continuation completion) {
        // ContinuationImpl resumes completion when emit finally returns a value.
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
