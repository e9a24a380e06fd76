/*
 * A coroutine body that saves a channel draft through the view model's channelDaoWrapper, passing
 * the two captured strings in the order given. create copies the view model and both strings into
 * a fresh instance for each run. invoke builds that instance and runs invokeSuspend once with
 * Unit. The body has no suspension point, so the save completes in a single step.
 */
package app.channel;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelUpdateAction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ChannelViewModel viewModel;
    public final String first;
    public final String second;

    public ChannelUpdateAction(ChannelViewModel channelViewModel, String str, String str2,
            Continuation continuation) {
        super(2, continuation);
        viewModel = channelViewModel;
        first = str;
        second = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String firstValue = first;
        String secondValue = second;
        return new ChannelUpdateAction(viewModel,
                firstValue, secondValue, continuation);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ChannelUpdateAction action = (ChannelUpdateAction)
                create((CoroutineScope) o1, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        // Unit is passed as the initial result, so throwOnFailure lets it through and the save
        // runs.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the result carries a failure, it is rethrown here before anything is saved.
        ResultKt.throwOnFailure(result);

        viewModel.channelDaoWrapper.saveChannelDraft(first, second);
        return Unit.INSTANCE;
    }
}
