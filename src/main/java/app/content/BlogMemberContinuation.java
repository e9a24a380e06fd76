/*
 * Holds the paused state of TimelineService.fetchTimelineItem; invokeSuspend saves the resumed
 * value and calls fetchTimelineItem again with this object, so it can continue where it stopped.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlogMemberContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TimelineService savedService;
    public final TimelineService timelineService;

    public BlogMemberContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.timelineService = timelineService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument is only a placeholder here; the state for the resumed call travels in
        // this continuation and its result field.
        return this.timelineService.fetchTimelineItem(null, this);
    }
}
