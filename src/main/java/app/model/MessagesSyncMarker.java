/*
 * Holds a channel id with a minimum and a maximum last-synced updated id as one immutable value. A
 * lazily built default comes from DefaultObjectFactory.ITEM_DEFAULTS. Two markers are equal only
 * when the channel id and both bounds all match.
 */
package app.model;

import app.di.FormatUtils;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesSyncMarker {
    /**
     * Created on the first getValue and reused after that.
     */
    public static final Lazy lazyHolder = LazyKt.lazy(DefaultObjectFactory.ITEM_DEFAULTS);
    public final String channelId;
    public final long maxLastSyncedUpdatedId;
    public final long minLastSyncedUpdatedId;

    /**
     * Takes the two bounds before channelId, unlike the field and toString order; nothing checks
     * that the minimum is not above the maximum.
     */
    public MessagesSyncMarker(long minLastSyncedUpdatedId, long maxLastSyncedUpdatedId, String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.channelId = channelId;
        this.minLastSyncedUpdatedId = minLastSyncedUpdatedId;
        this.maxLastSyncedUpdatedId = maxLastSyncedUpdatedId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesSyncMarker)) {
            return false;
        }
        MessagesSyncMarker messagesSyncMarker = (MessagesSyncMarker) obj;
        if (!Intrinsics.areEqual(this.channelId, messagesSyncMarker.channelId)) {
            return false;
        }
        if (this.minLastSyncedUpdatedId != messagesSyncMarker.minLastSyncedUpdatedId) {
            return false;
        }
        return this.maxLastSyncedUpdatedId == messagesSyncMarker.maxLastSyncedUpdatedId;
    }

    @Override
    public final int hashCode() {
        // Starts from channelId's hash times 31, folds in the minimum through
        // FormatUtils.hashLong, then adds Long.hashCode of the maximum, which is 5 for a maximum
        // of 5 because its upper 32 bits are zero.
        return Long.hashCode(this.maxLastSyncedUpdatedId) + FormatUtils.hashLong(this.minLastSyncedUpdatedId, this.channelId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MessagesSyncMarker(channelId=");
        stringBuilder.append(this.channelId);
        stringBuilder.append(", minLastSyncedUpdatedId=");
        stringBuilder.append(this.minLastSyncedUpdatedId);
        stringBuilder.append(", maxLastSyncedUpdatedId=");
        stringBuilder.append(this.maxLastSyncedUpdatedId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
