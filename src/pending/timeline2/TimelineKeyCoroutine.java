/*
 * Coroutine body that tells the view model's timelineRepository to unsubscribe from the captured
 * key. create builds a fresh instance with the same view model and key for each start. invoke runs
 * that copy with Unit as the initial result.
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

public final class TimelineKeyCoroutine extends SuspendLambda implements Function2 {
    public final TimelineViewModel $tmp0;
    public final String $key;

    public TimelineKeyCoroutine(TimelineViewModel timelineViewModel, String key, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = timelineViewModel;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimelineKeyCoroutine(this.$tmp0, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimelineKeyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows when the coroutine was resumed with a failure. Otherwise
        // unsubscribe runs once with no suspension point, and Unit is returned.
        ResultKt.throwOnFailure(obj);
        this.$tmp0.timelineRepository.unsubscribe(this.$key);
        return Unit.INSTANCE;
    }
}
