/*
 * Holds the paused state of TimelineService.markStoryRead, with a slot for a blog item id;
 * invokeSuspend saves the resumed value and calls markStoryRead again with this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringLookupContinuation extends ContinuationImpl {
    public String blogItemId;
    public Object result;
    public int label;
    public TimelineService savedService;
    public final TimelineService timelineService;

    public StringLookupContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.timelineService = timelineService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null id is a placeholder; the resumed call continues from this object's label and
        // fields.
        return this.timelineService.markStoryRead(null, this);
    }
}
