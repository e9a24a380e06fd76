/*
 * Resumption state for AdvocacyRepository.shareMediaToAdvocacy, keeping a caller slot, the outcome
 * delivered on resume and the step label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareMediaContinuation extends ContinuationImpl {
    public AdvocacyRepository caller;
    public int label;
    public final AdvocacyRepository owner;
    public Object result;

    public ShareMediaContinuation(AdvocacyRepository advocacyRepository, Continuation continuation) {
        super(continuation);
        this.owner = advocacyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this re-entry into shareMediaToAdvocacy as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.shareMediaToAdvocacy(null, this);
    }
}
