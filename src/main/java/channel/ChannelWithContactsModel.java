/*
 * Immutable grouping of a channel with a list of its contacts and an optional pin state. EMPTY is
 * a ready-made instance built from the default channel, an empty list and no pin. Channel and list
 * are required. Equality compares the list through its equals, so under the List contract both the
 * elements and their order must match.
 */
package channel;

import app.media2.HashUtils;

import app.model.Channel2;
import app.model.ChannelCreator;
import app.model.ChannelPinned;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelWithContactsModel {
    /**
     * Built once when the class initializes, so ChannelCreator.getDefaultChannel runs at that
     * moment and every caller shares this one instance.
     */
    public static final ChannelWithContactsModel EMPTY;
    public final Channel2 channel;
    /**
     * Raw List stored exactly as passed, so later changes made by its owner show up in equals,
     * hashCode and toString.
     */
    public final List channelContacts;
    public final ChannelPinned channelPinned;

    static {
        EMPTY = new ChannelWithContactsModel(ChannelCreator.getDefaultChannel(), CollectionsKt.emptyList(), (ChannelPinned) null);
    }

    public ChannelWithContactsModel(Channel2 channel, List channelContacts, ChannelPinned channelPinned) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(channelContacts, "channelContacts");
        this.channel = channel;
        this.channelContacts = channelContacts;
        this.channelPinned = channelPinned;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelWithContactsModel)) {
            return false;
        }
        ChannelWithContactsModel channelWithContactsModel = (ChannelWithContactsModel) obj;
        if (!Intrinsics.areEqual(this.channel, channelWithContactsModel.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelContacts, channelWithContactsModel.channelContacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelPinned, channelWithContactsModel.channelPinned)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // HashUtils.combineList receives the list, the channel hash already multiplied by 31, and
        // 31; the pin hash, or 0 when channelPinned is null, is added to its result.
        int combineList = HashUtils.combineList(this.channelContacts, this.channel.hashCode() * 31, 31);
        ChannelPinned channelPinned = this.channelPinned;
        return combineList + (channelPinned == null ? 0 : channelPinned.hashCode());
    }

    public final String toString() {
        return "ChannelWithContactsModel(channel=" + this.channel + ", channelContacts=" + this.channelContacts + ", channelPinned=" + this.channelPinned + ")";
    }
}
