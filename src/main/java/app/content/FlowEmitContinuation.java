package app.content;

import app.wiki.MessageFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for MessageFlowCollector.emit; only the label and the resumed result are
 * carried.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MessageFlowCollector collector;

    public FlowEmitContinuation(MessageFlowCollector messageFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = messageFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the sign bit lets emit detect that it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
