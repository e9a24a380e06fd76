/*
 * State value carrying the channel that was just created. ContactListObserver reacts to it by
 * hiding the loading dialog, locking list clicks and opening the channel. Equality and hash code
 * depend only on the channel, so two instances that wrap equal channels compare equal.
 */
package app.contacts.search2;

import app.model.Channel2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelCreated extends ChannelCreationState {
    public final Channel2 channel;

    public ChannelCreated(Channel2 channel2) {
        super();
        Intrinsics.checkNotNullParameter(channel2, "channel");
        this.channel = channel2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelCreated)) {
            return false;
        }
        ChannelCreated channelCreated = (ChannelCreated) obj;
        return Intrinsics.areEqual(this.channel, channelCreated.channel);
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "ChannelCreated(channel=" + this.channel + ")";
    }
}
