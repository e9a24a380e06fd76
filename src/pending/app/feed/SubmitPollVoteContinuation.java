package app.feed;

import eq.h_2;
import gq.d_2;

/**
 * Continuation for submitPollVote; savedKey, savedItem and savedValue hold intermediate values
 * across suspensions.
 */
public final class SubmitPollVoteContinuation extends d_2 {
    public String savedKey;
    public Object savedValue;
    public Object result;
    public int label;
    public Object savedItem;
    public final WidgetRepository repository;

    public SubmitPollVoteContinuation(WidgetRepository repository, h_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters submitPollVote with null arguments, so only this continuation carries the
        // state.
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.submitPollVote(null, null, null, this);
    }
}
