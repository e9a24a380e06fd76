/*
 * Resumption state for AdvocacyRepository.fetchAdvocacyPreview, holding the owning repository, the
 * outcome handed back on resume and the label of the step to continue from.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdvocacyPreviewContinuation extends ContinuationImpl {
    public int label;
    public final AdvocacyRepository owner;
    public Object result;

    public AdvocacyPreviewContinuation(AdvocacyRepository advocacyRepository, Continuation continuation) {
        super(continuation);
        this.owner = advocacyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this entry as a resumption for the owner's method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAdvocacyPreview(null, this);
    }
}
