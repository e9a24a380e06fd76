/*
 * Holds the paused state of TimelineService.loadShareTimelineItem; invokeSuspend saves the resumed
 * value and calls loadShareTimelineItem again with this object so it continues from label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TimelineService savedService;
    public final TimelineService timelineService;

    public LoadContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.timelineService = timelineService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee that this is a resumption and not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.timelineService.loadShareTimelineItem(null, this);
    }
}
