/*
 * Records a WORKSPACE analytics event for a community details screen as a coroutine body. invoke
 * builds a fresh instance bound to the given continuation and runs its body straight through. The
 * body reads the view model's current community and, when it and its id exist, saves an event with
 * that id, the view model's start time and the captured community id. There is no suspension
 * point, so everything happens within the one call.
 */
package app.communities.ui;

import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;
import com.quaranix.messenger.android.io.persistence.data.Community;

import java.util.List;

import app.community.AnalyticsTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrackCommunityViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityDetailsViewModel viewModel;
    /**
     * Passed as the third argument to saveAnalyticsEvent, separate from the community's String id.
     */
    public final long $communityId;

    public TrackCommunityViewCoroutine(CommunityDetailsViewModel communityDetailsViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.viewModel = communityDetailsViewModel;
        this.$communityId = j;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance carrying the same view model and id, bound to the new
        // continuation.
        return new TrackCommunityViewCoroutine(this.viewModel, this.$communityId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TrackCommunityViewCoroutine coroutine = (TrackCommunityViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is ignored and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value the coroutine resumes with carries a failure.
        ResultKt.throwOnFailure(obj);
        CommunityDetailsViewModel communityDetailsViewModel = this.viewModel;
        // Reads the source's current value once; if no community is there, no event is recorded.
        Community community = (Community) communityDetailsViewModel.getCommunitySource().getValue();
        if (community != null) {
            String str = community.id;
            // The community id must also be non-null before anything is saved.
            if (str != null) {
                long j = this.$communityId;
                AnalyticsTracker analyticsTracker = communityDetailsViewModel.getAnalyticsEventRepository();
                long openedAtMillis = communityDetailsViewModel.getStartTime();
                AnalyticsEventType analyticsEventType = AnalyticsEventType.WORKSPACE;
                List list = AnalyticsTracker.PAGE_EVENT_TYPES;
                // The final argument is always null here.
                analyticsTracker.saveAnalyticsEvent(str, openedAtMillis, j, analyticsEventType, null);
            }
        }
        return Unit.INSTANCE;
    }
}
