/*
 * A coroutine body that writes a ChannelPinned record with value 1 for the view model's current
 * channel, through the repository's unreadCountDao. create makes a fresh instance around the same
 * view model for each run. invoke runs it once with Unit. The body has no suspension point, so the
 * update happens in one step.
 */
package app.channel;

import app.contact.sync.ChannelRepository;
import app.model.ChannelPinned;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MarkChannelSeenAction extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ChannelViewModel viewModel;

    public MarkChannelSeenAction(ChannelViewModel channelViewModel,
            Continuation continuation) {
        super(2, continuation);
        viewModel = channelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkChannelSeenAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MarkChannelSeenAction action = (MarkChannelSeenAction) create((CoroutineScope) scope,
                (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // A failed result is rethrown before the repository is touched.
        ResultKt.throwOnFailure(result);

        ChannelViewModel channelViewModel = viewModel;
        ChannelRepository repository = channelViewModel.channelDaoWrapper;
        String channelId = channelViewModel.getChannelId();
        // getClass serves as a null check: a null channelDaoWrapper throws NullPointerException
        // here, before the channel id is checked.
        repository.getClass();
        // A null channel id throws here, so no record is built or written for it.
        Intrinsics.checkNotNullParameter(channelId, "channelId");

        // The record carries the current channel id and the constant 1, and is passed to update on
        // the unread-count DAO.
        ChannelPinned channelPinned = new ChannelPinned(channelId, 1);

        repository.unreadCountDao.update(channelPinned);
        return Unit.INSTANCE;

    }
}
