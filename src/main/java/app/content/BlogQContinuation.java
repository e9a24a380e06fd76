package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for TimelineService.refreshItemState, keeping the item id and service across a
 * suspension.
 */
public final class BlogQContinuation extends ContinuationImpl {
    public String id;
    public Object result;
    public int label;
    public TimelineService savedService;
    public final TimelineService timelineService;

    public BlogQContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.timelineService = timelineService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption; refreshItemState then ignores its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.timelineService.refreshItemState(null, this);
    }
}
