/*
 * Immutable holder for one channel row: the channel, its pin state, the contact, the contact who
 * sent the last message, that message and the unread count. Only the channel is required, and
 * every other field may be null. equals, hashCode and toString all walk the fields in the order
 * channel, lastMessage, meUnreadMessageCount, contact, lastMessageContact, channelPinned, which
 * differs from the constructor's parameter order.
 */
package channel;

import app.model.Channel2;
import app.model.ChannelPinned;
import app.model.Contact;
import app.model.Message;
import app.model.UnreadMessageCount;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelListItemModelRoom {
    public final Channel2 channel;
    public final ChannelPinned channelPinned;
    public final Contact contact;
    public final Contact lastMessageContact;
    public final Message lastMessage;
    public final UnreadMessageCount meUnreadMessageCount;

    /**
     * The two Contact parameters share a type, so passing them in swapped order still compiles and
     * silently exchanges contact and lastMessageContact.
     */
    public ChannelListItemModelRoom(Channel2 channel, ChannelPinned channelPinned, Contact contact, Contact lastMessageContact, Message lastMessage, UnreadMessageCount meUnreadMessageCount) {
        // Fails immediately on a null channel; the other five values are stored as given, null
        // included.
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.lastMessage = lastMessage;
        this.meUnreadMessageCount = meUnreadMessageCount;
        this.contact = contact;
        this.lastMessageContact = lastMessageContact;
        this.channelPinned = channelPinned;
    }

    /**
     * Two rows are equal only when all six fields match under Intrinsics.areEqual, which treats
     * two nulls as equal and otherwise calls equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelListItemModelRoom)) {
            return false;
        }
        ChannelListItemModelRoom channelListItemModelRoom = (ChannelListItemModelRoom) obj;
        if (!Intrinsics.areEqual(this.channel, channelListItemModelRoom.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, channelListItemModelRoom.lastMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meUnreadMessageCount, channelListItemModelRoom.meUnreadMessageCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, channelListItemModelRoom.contact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessageContact, channelListItemModelRoom.lastMessageContact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelPinned, channelListItemModelRoom.channelPinned)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six field hashes with a multiply-by-31 chain and counts a null field as 0.
     * Example: with a channel hash of 1 and every other field null, the result is 1·31^5 =
     * 28629151.
     */
    public final int hashCode() {
        int hashCode = this.channel.hashCode() * 31;
        Message message = this.lastMessage;
        // i stays 0 unless channelPinned is present, which applies the same null-as-zero rule as
        // the earlier fields.
        int i = 0;
        int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        UnreadMessageCount unreadMessageCount = this.meUnreadMessageCount;
        int hashCode3 = (hashCode2 + (unreadMessageCount == null ? 0 : unreadMessageCount.hashCode())) * 31;
        Contact contact = this.contact;
        int hashCode4 = (hashCode3 + (contact == null ? 0 : contact.hashCode())) * 31;
        Contact lastContact = this.lastMessageContact;
        int hashCode5 = (hashCode4 + (lastContact == null ? 0 : lastContact.hashCode())) * 31;
        ChannelPinned channelPinned = this.channelPinned;
        if (channelPinned != null) {
            i = channelPinned.hashCode();
        }
        return hashCode5 + i;
    }

    public final String toString() {
        return "ChannelListItemModelRoom(channel=" + this.channel + ", lastMessage=" + this.lastMessage + ", meUnreadMessageCount=" + this.meUnreadMessageCount + ", contact=" + this.contact + ", lastMessageContact=" + this.lastMessageContact + ", channelPinned=" + this.channelPinned + ")";
    }
}
