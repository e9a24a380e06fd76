/*
 * Coroutine body that removes a timeline item by its key through the view model's repository and
 * then posts FINISH to the page state. It makes no suspending calls, so the whole body runs in one
 * step. The FINISH event is posted only after deleteItem returns.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FinishTimelineDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final TimelineDetailsViewModel viewModel;
  public final String itemKey;

  public FinishTimelineDetailsJob(TimelineDetailsViewModel timelineDetailsViewModel, String str, Continuation continuation) {
    super(2, continuation);
    this.viewModel = timelineDetailsViewModel;
    this.itemKey = str;
  }

  public final Continuation create(Object obj, Continuation continuation) {
    return new FinishTimelineDetailsJob(this.viewModel, this.itemKey, continuation);
  }

  /**
   * Builds a fresh job with the given continuation and runs its body at once, always returning
   * Unit.
   */
  public final Object invoke(Object p0, Object p1) {
    FinishTimelineDetailsJob job = (FinishTimelineDetailsJob) create((CoroutineScope) p0, (Continuation) p1);
    Unit unit = Unit.INSTANCE;
    job.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object object) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows if the value passed in carries a failure, before any deletion starts.
    ResultKt.throwOnFailure(object);
    TimelineDetailsViewModel timelineDetailsViewModel = this.viewModel;
    String str = this.itemKey;
    timelineDetailsViewModel.getTimelineRepository().deleteItem(str);
    // postValue can be called from a background thread; observers get FINISH on the main thread.
    timelineDetailsViewModel.getPageState().postValue(TimelineDetailsEvent.FINISH);
    return Unit.INSTANCE;
  }
}
