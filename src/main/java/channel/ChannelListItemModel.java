/*
 * Abstract base for one row in a channel list; subclasses supply the channel, its pin state, the
 * last message and the current user's unread count through the four abstract getters.
 */
package channel;

import app.model.Channel2;
import app.model.ChannelCreator;
import app.model.ChannelPinned;
import app.model.Message;
import app.model.UnreadMessageCount;

public abstract class ChannelListItemModel {
    public abstract Channel2 getChannel();

    public abstract ChannelPinned getChannelPinned();

    public abstract Message getLastMessage();

    public abstract UnreadMessageCount getMeUnreadMessageCount();

    /**
     * No fields are set here, so each subclass must provide its own values for the getters.
     */
    public ChannelListItemModel() {
        // Evaluates the default values of the item properties.
        Channel2 defaultChannel = ChannelCreator.getDefaultChannel();
        Message message = Message.EMPTY;
        UnreadMessageCount unreadMessageCount = UnreadMessageCount.EMPTY;
        ChannelPinned channelPinned = ChannelPinned.EMPTY;
    }
}
