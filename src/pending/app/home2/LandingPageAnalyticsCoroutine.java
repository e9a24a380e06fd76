/*
 * Coroutine body that saves one landing-page analytics event for the view model's current
 * homepage. When run, it passes the homepage id, the model's createdAt, the timestamp given at
 * construction and the LANDING_PAGE type to the analytics repository. If no homepage id is set,
 * nothing is saved. invoke makes a new instance with the same model and timestamp, runs the body
 * to the end at once and returns Unit.
 */
package app.home2;

import app.community.AnalyticsTracker;

import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LandingPageAnalyticsCoroutine extends SuspendLambda implements Function2 {

    public final HomepageViewModel model;

    public final long timestamp;

    public LandingPageAnalyticsCoroutine(HomepageViewModel homepageViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.model = homepageViewModel;
        this.timestamp = j;
    }

    @Override
    // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, because the body needs only the model and timestamp,
        // which the copy carries over.
        return new LandingPageAnalyticsCoroutine(this.model, this.timestamp, continuation);
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        LandingPageAnalyticsCoroutine landingPageAnalyticsCoroutine = (LandingPageAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        landingPageAnalyticsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        HomepageViewModel viewModel = this.model;
        String homepageId = viewModel.homepageId;
        if (homepageId != null) {
            long j = this.timestamp;
            AnalyticsTracker analyticsEventRepository = viewModel.analyticsEventRepository;
            long j2 = viewModel.createdAt;
            AnalyticsEventType analyticsEventType = AnalyticsEventType.LANDING_PAGE;
            List list = AnalyticsTracker.contentEventTypes;
            // Argument order puts createdAt before the timestamp passed in. For example, a model
            // created at 1000 with timestamp 5000 saves (id, 1000, 5000, LANDING_PAGE, null).
            analyticsEventRepository.saveAnalyticsEvent(homepageId, j2, j, analyticsEventType, null);
        }
        return Unit.INSTANCE;
    }
}
