package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelPinned {

    /**
     * Shared placeholder with an empty id and pinned 0; it equals any other instance built from
     * those same two values.
     */
    public static final ChannelPinned EMPTY = new ChannelPinned("", 0);

    public final String channelId;
    /**
     * Stored as a plain int with no range check; any value, including negatives, is accepted.
     */
    public final int pinned;

    public ChannelPinned(String channelId, int pinned) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.channelId = channelId;
        this.pinned = pinned;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ChannelPinned))
            return false;

        ChannelPinned otherChannel = (ChannelPinned) other;
        if (!Intrinsics.areEqual(channelId, otherChannel.channelId)) {
            return false;
        }
        return pinned == otherChannel.pinned;
    }

    @Override
    public int hashCode() {
        int result = channelId.hashCode();
        return result * 31 + Integer.hashCode(pinned);
    }

    @Override
    public String toString() {
        return "ChannelPinned(channelId=" + channelId + ", pinned=" + pinned + ")";
    }
}
