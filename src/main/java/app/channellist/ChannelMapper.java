/*
 * Packs five small callbacks into one Function1 type, picked by kind: scrolling a RecyclerView
 * back to its first row, turning a ChannelListItemModelRoom into a ChannelItem, discarding a Unit,
 * and two opposite tests on a ChannelItem's muted flag. The public constants are the instances to
 * use. invoke switches on kind and casts its argument to the type that branch expects, so giving
 * an instance the wrong type throws ClassCastException. Kinds 3 and 4 both go through test, which
 * can also be called directly.
 */
package app.channellist;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import app.model.Channel2;
import app.model.ChannelItem;
import app.model.ChannelPinned;
import app.model.Contact;
import app.model.Message;
import app.model.UnreadMessageCount;
import channel.ChannelListItemModel;
import channel.ChannelListItemModelRoom;
import channel.GroupChannelListItemModel;
import channel.SingleChannelListItemModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChannelMapper extends Lambda implements Function1 {
    public static final ChannelMapper IGNORE = new ChannelMapper(2);
    public static final ChannelMapper IS_NOT_PINNED = new ChannelMapper(4);
    public static final ChannelMapper IS_PINNED = new ChannelMapper(3);
    public static final ChannelMapper SCROLL_TO_TOP = new ChannelMapper(0);
    public static final ChannelMapper TO_CHANNEL_ITEM = new ChannelMapper(1);
    /**
     * Picks the branch in invoke and in test; any value above 4 behaves like kind 4.
     */
    public final int kind;

    public ChannelMapper(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Kind 3 returns true only when the channel's muted field is Boolean.TRUE, and every other
     * kind returns the opposite, so a null muted counts as false for kind 3 and true for the rest.
     * Example: with muted = null, IS_PINNED gives false and IS_NOT_PINNED gives true.
     */
    public final Boolean test(ChannelItem channelItem) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(channelItem, "it");
                return Intrinsics.areEqual(channelItem.channel.getChannel().muted, Boolean.TRUE);
            default:
                Intrinsics.checkNotNullParameter(channelItem, "it");
                return !Intrinsics.areEqual(channelItem.channel.getChannel().muted, Boolean.TRUE);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelListItemModel channelListItemModel;

        Unit unit = Unit.INSTANCE;
        switch (this.kind) {

            case 0:
                RecyclerView recyclerView = (RecyclerView) obj;
                // Runs as a post-animation action with the RecyclerView as receiver;
                // scrollToPosition jumps straight to row 0 without a smooth scroll.
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onAnimationFinished");
                recyclerView.scrollToPosition(0);
                return unit;
            case 1:
                ChannelListItemModelRoom channelListItemModelRoom = (ChannelListItemModelRoom) obj;
                Intrinsics.checkNotNullParameter(channelListItemModelRoom, "it");
                // Only SINGLE channels get the single model with its contact; every other type,
                // including a null type, takes the group branch.
                if (channelListItemModelRoom.channel.type == ChannelType.SINGLE) {
                    Channel2 channel = channelListItemModelRoom.channel;
                    Message message = channelListItemModelRoom.lastMessage;
                    // Missing room relations are replaced by the EMPTY sentinels, so the list
                    // models never get null for message, unread count, contact or pinned data.
                    if (message == null) {
                        message = Message.EMPTY;
                    }
                    Message lastMessage = message;
                    UnreadMessageCount meUnreadMessageCount = channelListItemModelRoom.meUnreadMessageCount;
                    UnreadMessageCount unreadCount = meUnreadMessageCount == null ? UnreadMessageCount.EMPTY : meUnreadMessageCount;
                    Contact contact = channelListItemModelRoom.contact;
                    if (contact == null) {
                        contact = Contact.EMPTY;
                    }
                    Contact lastMessageContact = channelListItemModelRoom.lastMessageContact;
                    if (lastMessageContact == null) {
                        lastMessageContact = Contact.EMPTY;
                    }
                    ChannelPinned channelPinned = channelListItemModelRoom.channelPinned;
                    // Unlike the group branch, this model also receives the room row's contact.
                    SingleChannelListItemModel singleChannelListItemModel = new SingleChannelListItemModel(channel, channelPinned == null ? ChannelPinned.EMPTY : channelPinned, contact, lastMessageContact, lastMessage, unreadCount);
                    channelListItemModel = singleChannelListItemModel;
                } else {
                    Channel2 groupChannel = channelListItemModelRoom.channel;
                    Message message2 = channelListItemModelRoom.lastMessage;
                    if (message2 == null) {
                        message2 = Message.EMPTY;
                    }
                    Message groupLastMessage = message2;
                    UnreadMessageCount groupUnreadCount = channelListItemModelRoom.meUnreadMessageCount;
                    if (groupUnreadCount == null) {
                        groupUnreadCount = UnreadMessageCount.EMPTY;
                    }
                    ChannelPinned groupChannelPinned = channelListItemModelRoom.channelPinned;
                    if (groupChannelPinned == null) {
                        groupChannelPinned = ChannelPinned.EMPTY;
                    }
                    Contact groupLastMessageContact = channelListItemModelRoom.lastMessageContact;
                    if (groupLastMessageContact == null) {
                        groupLastMessageContact = Contact.EMPTY;
                    }
                    // The other locals were defaulted just above, so in practice only a null
                    // groupChannel can fail these checks.
                    Intrinsics.checkNotNullParameter(groupChannel, "channel");
                    Intrinsics.checkNotNullParameter(groupLastMessage, "lastMessage");
                    Intrinsics.checkNotNullParameter(groupUnreadCount, "meUnreadMessageCount");
                    Intrinsics.checkNotNullParameter(groupChannelPinned, "channelPinned");
                    Intrinsics.checkNotNullParameter(groupLastMessageContact, "lastMessageContact");
                    // The group model is created empty and then filled field by field, and no
                    // contact is set on it.
                    GroupChannelListItemModel groupChannelListItemModel = new GroupChannelListItemModel();
                    groupChannelListItemModel.channel = groupChannel;
                    groupChannelListItemModel.lastMessage = groupLastMessage;
                    groupChannelListItemModel.meUnreadMessageCount = groupUnreadCount;
                    groupChannelListItemModel.channelPinned = groupChannelPinned;
                    groupChannelListItemModel.lastMessageContact = groupLastMessageContact;

                    channelListItemModel = groupChannelListItemModel;
                }
                // Both model types end up wrapped in the same ChannelItem class.
                var item = new ChannelItem(channelListItemModel);
                return item;
            case 2:
                // The argument is only cast, and the branch returns Unit without doing anything
                // else.
                Unit ignored = (Unit) obj;
                return unit;
            case 3:
                return test((ChannelItem) obj);
            default:
                return test((ChannelItem) obj);
        }
    }
}
