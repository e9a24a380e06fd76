package app.feed;

import eq.h_2;
import gq.d_2;

/**
 * Continuation for loadPlugin; savedRepository keeps the repository across the suspension.
 */
public final class LoadPluginContinuation extends d_2 {
    public Object result;
    public int label;
    public WidgetRepository savedRepository;
    public final WidgetRepository repository;

    public LoadPluginContinuation(WidgetRepository repository, h_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters loadPlugin with a null argument, so only this continuation carries the state.
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.loadPlugin(null, this);
    }
}
