/*
 * Resumption state for TimelineService.updateCommentCounts, with slots for an item list, a target
 * type and a caller reference alongside the delivered result and step label.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class UpdateCommentCountsContinuation extends ContinuationImpl {
    public List items;
    public int label;
    public TimelineService caller;
    public final TimelineService owner;
    public Object result;
    public TargetTypeEnum targetType;

    public UpdateCommentCountsContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.owner = timelineService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks re-entry into updateCommentCounts as a resumption once result
        // holds the awaited outcome.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateCommentCounts(null, null, null, this);
    }
}
