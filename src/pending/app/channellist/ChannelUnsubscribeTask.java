/*
 * Coroutine body that, for each channel uuid in a list, deletes pinned-channel rows through the
 * view model's appDatabase DAO by that uuid. create copies the list and model into a new instance
 * tied to a new continuation, and invoke runs that copy at once. The body never suspends, so every
 * delete runs in a single pass.
 */
package app.channellist;

import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

import eq.Continuation;
import fq.IntrinsicsKt;
import gq.SuspendLambda;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import nq.Function2;
import zp.ResultKt;
import zp.Unit;

public final class ChannelUnsubscribeTask extends SuspendLambda implements Function2 {
    public final List channelUuids;
    public final ChannelListViewModel model;

    public ChannelUnsubscribeTask(List channelUuids, ChannelListViewModel model, Continuation completion) {
        super(2, completion);
        this.channelUuids = channelUuids;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelUnsubscribeTask(this.channelUuids, this.model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast, and the new instance runs with Unit as its resume
        // value.
        return ((ChannelUnsubscribeTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable iterable;

        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, before any delete runs.
        ResultKt.throwOnFailure(result);
        iterable = this.channelUuids;
        // A null list deletes nothing and still returns Unit.
        if (iterable != null) {
            for (Object channelUuid : iterable) {
                // Each element must be a String or the cast throws; an exception from the DAO ends
                // the loop with the remaining uuids untouched.
                this.model.appDatabase.pinnedChannelDao().deleteByChannelUuid((String) channelUuid);
            }
        }
        return Unit.INSTANCE;
    }
}
