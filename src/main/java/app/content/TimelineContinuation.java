/*
 * Resumption state for TimelineService.createPost, with slots for a cursor, an item list, a
 * timeline item response and a caller reference beside the result and step label.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class TimelineContinuation extends ContinuationImpl {
    public Object cursor;
    public List items;
    public TimelineService caller;
    public int label;
    public final TimelineService owner;
    public Object result;
    public TimelineItemResponse timelineItem;

    public TimelineContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.owner = timelineService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the awaited call's outcome, then re-enters createPost with this continuation,
        // which returns the post result or a suspension marker.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createPost(null, null, null, null, null, this);
    }
}
