/*
 * Resumption state for LinkPreviewRepository.fetchLinkPreviews, keeping a caller slot, the
 * delivered result and the step label between suspensions.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkPreviewsContinuation extends ContinuationImpl {
    public LinkPreviewRepository caller;
    public int label;
    public final LinkPreviewRepository owner;
    public Object result;

    public LinkPreviewsContinuation(LinkPreviewRepository linkPreviewRepository, Continuation continuation) {
        super(continuation);
        this.owner = linkPreviewRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks re-entry into fetchLinkPreviews as a resumption, after the
        // awaited outcome has been stored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLinkPreviews(null, this);
    }
}
