package app.content;

import app.model.TimelineItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for TimelineService.toggleSubscription, keeping the timeline item and service
 * across a suspension.
 */
public final class BlogPContinuation extends ContinuationImpl {
    public TimelineItem message;
    public Object result;
    public int label;
    public TimelineService savedService;
    public final TimelineService timelineService;

    public BlogPContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.timelineService = timelineService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption so the saved label is used and the null argument ignored.
        this.label |= Integer.MIN_VALUE;
        return this.timelineService.toggleSubscription(null, this);
    }
}
