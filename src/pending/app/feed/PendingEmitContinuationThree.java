package app.feed;

import eq.h_2;
import app.flow.DispatchingFlowCollector;
import gq.d_2;

/**
 * Continuation for a suspended DispatchingFlowCollector.emit; it keeps the label and the resumed
 * result.
 */
public final class PendingEmitContinuationThree extends d_2 {
    public int label;
    public Object result;
    public final DispatchingFlowCollector collector;

    public PendingEmitContinuationThree(DispatchingFlowCollector collector, h_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters emit with a null value, so only this continuation carries the state.
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
