/*
 * Resumption state for FeaturedPostRepository.resolveTimelineItemId, keeping only the outcome
 * delivered on resume and the step label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineItemIdContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FeaturedPostRepository owner;

    public TimelineItemIdContinuation(FeaturedPostRepository featuredPostRepository, Continuation continuation) {
        super(continuation);
        this.owner = featuredPostRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks re-entry into resolveTimelineItemId as a resumption after
        // result is stored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveTimelineItemId(null, this);
    }
}
