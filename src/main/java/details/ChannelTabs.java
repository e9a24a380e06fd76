package details;

/**
 * Marker interface with no members: the channel screens (ChannelBaseActivity) implement it.
 */
public interface ChannelTabs {
}
