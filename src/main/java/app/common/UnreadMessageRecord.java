package app.common;

/**
 * The two numbers that ChannelConstants.unreadMessage is built with. Written from that one
 * constructor call: no file of the first commit holds it.
 */
public final class UnreadMessageRecord {
    public final int first;
    public final int second;

    public UnreadMessageRecord(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
