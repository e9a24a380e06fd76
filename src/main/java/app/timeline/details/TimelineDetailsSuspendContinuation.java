/*
 * Holds the state of a suspended pollLikesAndComments call on one view model. Resuming stores the
 * result, marks label, and calls the method again with this continuation so it can carry on from
 * the saved label.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineDetailsSuspendContinuation extends ContinuationImpl {
    public int label;
    public final TimelineDetailsViewModel model;
    public Object result;
    public TimelineDetailsViewModel viewModel;

    public TimelineDetailsSuspendContinuation(TimelineDetailsViewModel timelineDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.model = timelineDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets pollLikesAndComments tell a resumption of this object apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.model.pollLikesAndComments(this);
    }
}
