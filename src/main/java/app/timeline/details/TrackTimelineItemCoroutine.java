/*
 * Coroutine body that records one analytics event for a timeline item. It saves the item id, the
 * view model's opened-at time and the given time as a TIMELINE_ITEM event in STANDALONE context.
 * create copies the captured view model, id and time into a new instance bound to the caller's
 * completion. invoke runs that copy at once, and invokeSuspend does the work without ever
 * suspending.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrackTimelineItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineDetailsViewModel viewModel;
    public final String id;
    public final long time;

    public TrackTimelineItemCoroutine(TimelineDetailsViewModel timelineDetailsViewModel, String id, long time, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineDetailsViewModel;
        this.id = id;
        this.time = time;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new TrackTimelineItemCoroutine(this.viewModel, this.id, this.time, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps the captured values while tying completion to the
        // continuation passed in; the receiver itself is never run.
        TrackTimelineItemCoroutine trackTimelineItemCoroutine = (TrackTimelineItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackTimelineItemCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value this coroutine resumes with is a failed Result; invoke passes
        // Unit, so the check passes there.
        ResultKt.throwOnFailure(obj);
        TimelineDetailsViewModel timelineDetailsViewModel = this.viewModel;
        // openedAt is read from the view model at run time, not captured, so it reflects whatever
        // the view model holds when the event is saved.
        timelineDetailsViewModel.getAnalyticsEventRepository().saveAnalyticsEvent(this.id, timelineDetailsViewModel.getOpenedAt(), this.time, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STANDALONE);
        return Unit.INSTANCE;
    }
}
