/*
 * Two shared ChannelState markers: idle, which shows the loading dialog, and failed.
 */
package app.createchannel.groupname;

public final class Pending extends ChannelState {
    public static final Pending idle = new Pending();
    public static final Pending failed = new Pending();
}
