/*
 * Mutable channel-list row for a group channel. Five public fields hold the channel, the last
 * message, the unread count, the pin state and the contact who sent the last message, and the
 * inherited getters return them directly. No constructor sets these fields, so callers assign them
 * after creation. equals accepts null fields, but hashCode dereferences every field, so all five
 * must be set before the object is hashed, for example as a HashMap key or HashSet element.
 */
package channel;

import app.model.Channel2;
import app.model.ChannelPinned;
import app.model.Contact;
import app.model.Message;
import app.model.UnreadMessageCount;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChannelListItemModel extends ChannelListItemModel {
    /**
     * The fields are public and not final, so any holder can replace a value after the row is
     * built; changing a field while the row sits in a hash-based collection changes its hash and
     * breaks lookups.
     */
    public Channel2 channel;
    public Message lastMessage;
    public UnreadMessageCount meUnreadMessageCount;
    public ChannelPinned channelPinned;
    public Contact lastMessageContact;

    @Override
    public final Channel2 getChannel() {
        // Returns null until a caller assigns channel.
        return this.channel;
    }

    @Override
    public final ChannelPinned getChannelPinned() {
        return this.channelPinned;
    }

    @Override
    public final Message getLastMessage() {
        return this.lastMessage;
    }

    @Override
    public final UnreadMessageCount getMeUnreadMessageCount() {
        return this.meUnreadMessageCount;
    }

    /**
     * Fields are compared in declaration order under Intrinsics.areEqual, so two rows whose fields
     * are all null compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupChannelListItemModel)) {
            return false;
        }
        GroupChannelListItemModel groupChannelListItemModel = (GroupChannelListItemModel) obj;
        if (!Intrinsics.areEqual(this.channel, groupChannelListItemModel.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, groupChannelListItemModel.lastMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meUnreadMessageCount, groupChannelListItemModel.meUnreadMessageCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelPinned, groupChannelListItemModel.channelPinned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessageContact, groupChannelListItemModel.lastMessageContact)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same multiply-by-31 chain as the other row models, in the order channel,
     * lastMessage, meUnreadMessageCount, channelPinned, lastMessageContact; a null in any of these
     * fields throws NullPointerException here.
     */
    public final int hashCode() {
        int hashCode = this.channel.hashCode() * 31;
        int hashCode2 = (this.lastMessage.hashCode() + hashCode) * 31;
        int hashCode3 = (this.meUnreadMessageCount.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.channelPinned.hashCode() + hashCode3) * 31;
        return this.lastMessageContact.hashCode() + hashCode4;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupChannelListItemModel(channel=");
        sb.append(this.channel);
        sb.append(", lastMessage=");
        sb.append(this.lastMessage);
        sb.append(", meUnreadMessageCount=");
        sb.append(this.meUnreadMessageCount);
        sb.append(", channelPinned=");
        sb.append(this.channelPinned);
        sb.append(", lastMessageContact=");
        sb.append(this.lastMessageContact);
        sb.append(")");
        return sb.toString();
    }
}
