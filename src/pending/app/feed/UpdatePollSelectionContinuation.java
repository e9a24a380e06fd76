package app.feed;

import eq.h_2;
import gq.d_2;

/**
 * Continuation for updatePollSelection; the saved key, text and repository survive the suspension.
 */
public final class UpdatePollSelectionContinuation extends d_2 {
    public String savedKey;
    public String savedText;
    public Object result;
    public int label;
    public WidgetRepository savedRepository;
    public final WidgetRepository repository;

    public UpdatePollSelectionContinuation(WidgetRepository repository, h_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters updatePollSelection with placeholder arguments, so only this continuation
        // carries the state.
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.updatePollSelection(null, null, false, this);
    }
}
