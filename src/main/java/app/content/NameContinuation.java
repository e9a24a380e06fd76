/*
 * Resumption state for TimelineService.deletePost, with a name slot and a caller reference beside
 * the result and step label that the re-entered method reads.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {
    public TimelineService caller;
    public int label;
    public String name;
    public final TimelineService owner;
    public Object result;

    public NameContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.owner = timelineService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks re-entry into deletePost as a resumption once result holds
        // the awaited outcome.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deletePost(null, this);
    }
}
