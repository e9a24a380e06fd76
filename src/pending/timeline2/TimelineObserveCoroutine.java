/*
 * Coroutine body that subscribes the view model's timelineRepository to the view model's senderId.
 * Only the view model is captured, so senderId is read when the body runs, not when the coroutine
 * is created. create copies that reference for each start.
 */
package timeline2;

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimelineObserveCoroutine extends SuspendLambda implements Function2 {
    public final TimelineViewModel $tmp0;

    public TimelineObserveCoroutine(TimelineViewModel timelineViewModel, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = timelineViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimelineObserveCoroutine(this.$tmp0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimelineObserveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before subscribing. Otherwise subscribe runs once
        // without suspending, and Unit is returned.
        ResultKt.throwOnFailure(obj);
        this.$tmp0.timelineRepository.subscribe(this.$tmp0.senderId);
        return Unit.INSTANCE;
    }
}
