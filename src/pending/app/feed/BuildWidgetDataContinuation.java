package app.feed;

import eq.h_2;
import gq.d_2;

/**
 * Continuation for buildWidgetData; savedIndex, savedItem and savedValue hold loop progress across
 * suspensions.
 */
public final class BuildWidgetDataContinuation extends d_2 {
    public Object savedValue;
    public int savedIndex;
    public Object result;
    public int label;
    public Object savedItem;
    public final WidgetRepository repository;

    public BuildWidgetDataContinuation(WidgetRepository repository, h_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters buildWidgetData with null arguments, so only this continuation carries the
        // state.
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.buildWidgetData(null, null, null, null, null, this);
    }
}
