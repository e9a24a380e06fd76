/*
 * Holds the paused state of TimelineService.reportItem; when resumed, invokeSuspend records the
 * value and calls reportItem again with this object, so it picks up at the stored label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlogNContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TimelineService savedService;
    public final TimelineService timelineService;

    public BlogNContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.timelineService = timelineService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The placeholder nulls and false stand in for the real arguments; this resumed call takes
        // its state from this continuation.
        return this.timelineService.reportItem(null, null, false, null, this);
    }
}
