package app.channel;

import app.common.UnreadMessageRecord;
import app.model.Message;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared channel constants.
 */
public abstract class ChannelConstants {
    /**
     * One shared record, built once with the arguments 23 and 0.
     */
    public static final UnreadMessageRecord unreadMessage = new UnreadMessageRecord(23, 0);

    /**
     * Whether two neighbouring messages come from one sender: true when their sender ids match;
     * where they differ, ChannelViewModel shows the author and status again. Written from that
     * caller: no file of the first commit holds it.
     */
    public static boolean isSameSender(Message message, Message other) {
        return Intrinsics.areEqual(message.contact, other.contact);
    }
}
