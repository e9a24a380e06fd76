package app.feed;

import eq.h_2;
import gq.d_2;

/**
 * Continuation for deleteSelectedPollAnswer; the saved key, text, flag and repository survive the
 * suspension.
 */
public final class PendingUrlContinuation extends d_2 {
    public String savedKey;
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public int label;
    public WidgetRepository savedRepository;
    public final WidgetRepository repository;

    public PendingUrlContinuation(WidgetRepository repository, h_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters deleteSelectedPollAnswer with placeholder arguments, so only this continuation
        // carries the state.
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.deleteSelectedPollAnswer(null, null, false, null, this);
    }
}
