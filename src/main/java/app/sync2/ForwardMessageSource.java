/*
 * Sync source for one channel that accepts only forward fetch requests and is always ready. It
 * checks the stored marker to decide whether it can be used.
 */
package app.sync2;

import app.contact.sync.MessageStore;
import app.di2.SyncMarkerDefaults;
import app.model.MessagesSyncMarker;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardMessageSource extends BaseMessageSync {
    public final MessageStore messageDaoWrapper;
    public final String channelId2;

    public ForwardMessageSource(MessageStore messageDaoWrapper, CoyoApiInterface coyoApiInterface, CoroutineContext dispatcher, String channelId) {
        super(messageDaoWrapper, coyoApiInterface, dispatcher, channelId);
        Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.messageDaoWrapper = messageDaoWrapper;
        this.channelId2 = channelId;
    }

    @Override
    public final boolean handlesRequest(FetchDirection syncRequest) {
        // Any direction other than FORWARD returns false.
        return syncRequest == FetchDirection.FORWARD;
    }

    @Override
    public final boolean isMarkerUsable() {
        // Uses the same marker rule as the backward source: a default marker, or a minimum synced
        // update id above -1, makes it usable.
        MessagesSyncMarker messagesSyncMarkerFindChannel = this.messageDaoWrapper.findChannel(this.channelId2);
        kotlin.Lazy markerHolder = MessagesSyncMarker.lazyHolder;
        return Intrinsics.areEqual(messagesSyncMarkerFindChannel, SyncMarkerDefaults.defaultMarker()) || messagesSyncMarkerFindChannel.minLastSyncedUpdatedId > -1;
    }

    @Override
    public final boolean isReady() {
        // Readiness does not depend on the stored marker, so forward syncing can start even before
        // a first marker exists.
        return true;
    }
}
