/*
 * Resumption state for SenderRepository.fetchSender, keeping only the outcome delivered on resume
 * and the label of the step to continue from.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSenderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SenderRepository owner;

    public FetchSenderContinuation(SenderRepository senderRepository, Continuation continuation) {
        super(continuation);
        this.owner = senderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells fetchSender it is being resumed with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSender(null, this);
    }
}
