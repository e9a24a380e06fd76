/*
 * Decides, from one channel's stored sync marker, whether backward message syncing can run. The
 * constructor passes the store, API, dispatcher and channel id to BaseMessageSync, and keeps its
 * own references to the store and the id for the two checks.
 */
package app.sync2;

import app.contact.sync.MessageStore;
import app.di2.SyncMarkerDefaults;
import app.model.MessagesSyncMarker;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class BackwardMessageSource extends BaseMessageSync {
    public final MessageStore messageDaoWrapper;
    public final String channelId3;

    public BackwardMessageSource(MessageStore messageDaoWrapper, CoyoApiInterface coyoApiInterface, CoroutineContext dispatcher, String channelId) {
        super(messageDaoWrapper, coyoApiInterface, dispatcher, channelId);
        Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.messageDaoWrapper = messageDaoWrapper;
        this.channelId3 = channelId;
    }

    @Override
    public final boolean isMarkerUsable() {
        // Usable when no marker has been written yet (it equals the default), or when the recorded
        // minimum synced update id is 0 or more. A marker holding -1 there yields false.
        MessagesSyncMarker messagesSyncMarkerFindChannel = this.messageDaoWrapper.findChannel(this.channelId3);
        kotlin.Lazy markerHolder = MessagesSyncMarker.lazyHolder;
        return Intrinsics.areEqual(messagesSyncMarkerFindChannel, SyncMarkerDefaults.defaultMarker()) || messagesSyncMarkerFindChannel.minLastSyncedUpdatedId > -1;
    }

    @Override
    public final boolean isReady() {
        // Ready only once a marker other than the default exists, so a channel that has never been
        // synced reports false.
        MessagesSyncMarker messagesSyncMarkerFindChannel = this.messageDaoWrapper.findChannel(this.channelId3);
        kotlin.Lazy markerHolder = MessagesSyncMarker.lazyHolder;
        return !Intrinsics.areEqual(messagesSyncMarkerFindChannel, SyncMarkerDefaults.defaultMarker());
    }
}
