/*
 * Wraps a channel list model as a ListItem row and exposes the wrapped channel's id both as the
 * generic row id and as a typed string. Equality and hashing delegate entirely to the wrapped
 * model, so two rows match exactly when their models do.
 */
package app.model;

import app.contacts.ListItem;
import channel.ChannelListItemModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelItem extends ListItem {
    public final ChannelListItemModel channel;
    public ChannelItem(ChannelListItemModel channel) {
        Intrinsics.checkNotNullParameter(channel,
                "channel");
        this.channel = channel;
    }
    @Override
    public final Object getId() {
        return this.channel.getChannel().id;
    }
    /** The wrapped channel's id, the row's key in a selection. */
    public final String getChannelId() {
        return this.channel.getChannel().id;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel,
                ((ChannelItem) obj).channel)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }
    @Override
    public final String toString() {
        return "ChannelItem(channel=" + this.channel + ")";
    }
}
