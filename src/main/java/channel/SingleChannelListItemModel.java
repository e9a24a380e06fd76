/*
 * Immutable channel-list row for a one-to-one channel. It adds the chat partner and the last
 * message's sender to the base row's channel, pin state, last message and unread count. The
 * constructor rejects null for all six values, so the getters, equals and hashCode use every field
 * without null checks. chatPartner and lastMessageContact are reachable only through their public
 * fields, because ChannelListItemModel declares no getters for them.
 */
package channel;

import app.model.Channel2;
import app.model.ChannelPinned;
import app.model.Contact;
import app.model.Message;
import app.model.UnreadMessageCount;

import kotlin.jvm.internal.Intrinsics;

public final class SingleChannelListItemModel extends ChannelListItemModel {
    public final Channel2 channel;
    public final Contact chatPartner;
    public final ChannelPinned channelPinned;
    public final Contact lastMessageContact;
    public final Message lastMessage;
    public final UnreadMessageCount meUnreadMessageCount;

    /**
     * The parameter order (channel, channelPinned, chatPartner, lastMessageContact, lastMessage,
     * count) differs from the order used by equals and toString. The two Contact parameters share
     * a type, so passing them swapped still compiles.
     */
    public SingleChannelListItemModel(Channel2 channel, ChannelPinned channelPinned, Contact chatPartner, Contact lastMessageContact, Message lastMessage, UnreadMessageCount meUnreadMessageCount) {
        // All six checks run before any field is assigned, and the first null found aborts
        // construction with that parameter's name in the error.
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(meUnreadMessageCount, "meUnreadMessageCount");
        Intrinsics.checkNotNullParameter(channelPinned, "channelPinned");
        Intrinsics.checkNotNullParameter(chatPartner, "chatPartner");
        Intrinsics.checkNotNullParameter(lastMessageContact, "lastMessageContact");
        this.channel = channel;
        this.lastMessage = lastMessage;
        this.meUnreadMessageCount = meUnreadMessageCount;
        this.channelPinned = channelPinned;
        this.chatPartner = chatPartner;
        this.lastMessageContact = lastMessageContact;
    }

    @Override
    public final Channel2 getChannel() {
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
     * Compares channel, lastMessage, meUnreadMessageCount, channelPinned, chatPartner and
     * lastMessageContact in that order, and returns false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleChannelListItemModel)) {
            return false;
        }
        SingleChannelListItemModel singleChannelListItemModel = (SingleChannelListItemModel) obj;
        if (!Intrinsics.areEqual(this.channel, singleChannelListItemModel.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, singleChannelListItemModel.lastMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meUnreadMessageCount, singleChannelListItemModel.meUnreadMessageCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelPinned, singleChannelListItemModel.channelPinned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatPartner, singleChannelListItemModel.chatPartner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessageContact, singleChannelListItemModel.lastMessageContact)) {
            return false;
        }
        return true;
    }

    /**
     * Nests the multiply-by-31 chain from the inside out. With field hashes c, m, u, p, k and l in
     * equals order, the result is ((((c·31 + m)·31 + u)·31 + p)·31 + k)·31 + l. Example: if all
     * six hashes are 1, the result is 31^5 + 31^4 + 31^3 + 31^2 + 31 + 1 = 29583456.
     */
    public final int hashCode() {
        return this.lastMessageContact.hashCode() + ((this.chatPartner.hashCode() + ((this.channelPinned.hashCode() + ((this.meUnreadMessageCount.hashCode() + ((this.lastMessage.hashCode() + (this.channel.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SingleChannelListItemModel(channel=");
        sb.append(this.channel);
        sb.append(", lastMessage=");
        sb.append(this.lastMessage);
        sb.append(", meUnreadMessageCount=");
        sb.append(this.meUnreadMessageCount);
        sb.append(", channelPinned=");
        sb.append(this.channelPinned);
        sb.append(", chatPartner=");
        sb.append(this.chatPartner);
        sb.append(", lastMessageContact=");
        sb.append(this.lastMessageContact);
        sb.append(")");
        return sb.toString();
    }
}
