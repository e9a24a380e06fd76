package app.channel;

import app.common.UnreadMessageRecord;

/**
 * Shared channel constants.
 */
public abstract class ChannelConstants {
    /**
     * One shared record, built once with the arguments 23 and 0.
     */
    public static final UnreadMessageRecord unreadMessage = new UnreadMessageRecord(23, 0);
}
