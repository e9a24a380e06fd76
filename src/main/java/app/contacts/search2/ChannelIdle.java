/*
 * Singleton state for no channel creation in progress; observers match it against INSTANCE.
 */
package app.contacts.search2;

public final class ChannelIdle extends ChannelCreationState {
    public static final ChannelIdle INSTANCE = new ChannelIdle();
}
