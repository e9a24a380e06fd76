/*
 * Keeps the state of a suspended WidgetRepository.submitPollVote run: a key and two saved objects
 * are carried across suspension. On resumption, invokeSuspend stores the result, flags label and
 * re-enters submitPollVote with three nulls and this object.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitPollVoteContinuation extends ContinuationImpl {
    public String savedKey;
    public Object savedValue;
    public Object result;
    /**
     * invokeSuspend sets its top bit, so 1 becomes 0x80000001.
     */
    public int label;
    public Object savedItem;
    public final WidgetRepository repository;

    public SubmitPollVoteContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.submitPollVote(null, null, null, this);
    }
}
