/*
 * Coroutine body that inserts a ChannelPinned row for each channel uuid in a list, through the
 * view model's appDatabase pinned-channel DAO. create copies the list and model into a new
 * instance tied to a new continuation, and invoke runs that copy at once. The body has no
 * suspension points, so every insert happens in one pass on whatever dispatcher launched it.
 */
package app.channellist;

import app.model.ChannelPinned;
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

import eq.Continuation;
import fq.IntrinsicsKt;
import gq.SuspendLambda;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import nq.Function2;
import zp.ResultKt;
import zp.Unit;

public final class ChannelSubscribeTask extends SuspendLambda implements Function2 {
    public final List channelUuids;
    public final ChannelListViewModel model;

    public ChannelSubscribeTask(List channelUuids, ChannelListViewModel model, Continuation completion) {
        super(2, completion);
        this.channelUuids = channelUuids;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelSubscribeTask(this.channelUuids, this.model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast, and the new instance runs with Unit as its resume
        // value.
        return ((ChannelSubscribeTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable iterable;

        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, before any insert runs.
        ResultKt.throwOnFailure(result);
        iterable = this.channelUuids;
        // A null list inserts nothing and still returns Unit.
        if (iterable != null) {
            for (Object channelUuid : iterable) {
                // Each element must be a String or the cast throws; every duplicate gets its own
                // insert call, and an exception from the DAO ends the loop with the later uuids
                // unprocessed.
                this.model.appDatabase.pinnedChannelDao().insert(new ChannelPinned((String) channelUuid, 1));
            }
        }
        return Unit.INSTANCE;
    }
}
