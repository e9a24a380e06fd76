package app.createchannel.groupname;

/**
 * State of creating a group channel from its name: idle, failed, or done.
 */
public abstract class ChannelState {
}
