package app.feed;

import eq.h_2;
import gq.d_2;

/**
 * Continuation for a suspended loadWidget call; savedRepository keeps the repository across the
 * suspension.
 */
public final class LoadWidgetContinuation extends d_2 {
    public Object result;
    public int label;
    public WidgetRepository savedRepository;
    public final WidgetRepository repository;

    public LoadWidgetContinuation(WidgetRepository repository, h_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters loadWidget with a null argument, so only this continuation carries the state.
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.loadWidget(null, this);
    }
}
