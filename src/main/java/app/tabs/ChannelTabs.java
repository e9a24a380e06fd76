package app.tabs;

/**
 * The app component's like-manager module object (channelTabs, feedTabs, tertiaryChannelTabs): it
 * holds no state; the component keeps it and checks it is there before building a LikeManager.
 */
public final class ChannelTabs {
}
