/*
 * Wraps the channel whose creation finished, as one case of ChannelState. Equality, hash code and
 * text form all depend only on the wrapped channel, so two Done values holding equal channels
 * compare equal.
 */
package app.createchannel.groupname;

import app.model.Channel2;

import kotlin.jvm.internal.Intrinsics;

public final class Done extends ChannelState {
    public final Channel2 channel;

    public Done(Channel2 channel) {
        // Throws at once on a null channel, so hashCode and toString can use the field with no
        // null check.
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Done)) {
            return false;
        }
        Done done = (Done) other;
        if (!Intrinsics.areEqual(this.channel, done.channel)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Done(channel=" + this.channel + ")";
    }
}
