/*
 * A suspend function of one Result value. create clones it around a new continuation and stores
 * the argument as event, and invoke runs that clone at once. invokeSuspend checks the type of
 * event and, for a SuccessResult, calls ReportItemViewModel.updateReportability with the stored
 * view model and retrofit Response. Other results have no effect.
 */
package app.reportitem;

import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemViewModel;

import app.community.Result;
import app.community.SuccessResult;

import retrofit2.Response;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReportItemEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ReportItemViewModel viewModel;
    public final Response scope;

    public ReportItemEventCollector(ReportItemViewModel reportItemViewModel, Response scope, Continuation continuation) {
        super(2, continuation);
        this.viewModel = reportItemViewModel;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ReportItemEventCollector reportItemEventCollector = new ReportItemEventCollector(this.viewModel, this.scope, continuation);
        // The argument is stored in the fresh instance, not in this one, so each call keeps its
        // own event.
        reportItemEventCollector.event = object;
        return reportItemEventCollector;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // The argument is cast to Result first, so other types throw ClassCastException before any
        // work. The body never suspends, so Unit is returned directly.
        ReportItemEventCollector collector = (ReportItemEventCollector)this.create((Result)object, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value is a failed kotlin Result; invoke passes Unit, so that
        // path does not throw.
        ResultKt.throwOnFailure(object);
        // A null event fails instanceof, so it ends without a call, like any non-success Result.
        if ((Result)this.event instanceof SuccessResult) {
            ReportItemViewModel.updateReportability(this.viewModel, this.scope);
        }
        return Unit.INSTANCE;
    }
}
