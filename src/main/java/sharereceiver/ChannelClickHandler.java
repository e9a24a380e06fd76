package sharereceiver;

import app.channellist.ChannelItemListener;
import app.model.ChannelItem;

/**
 * Callback for a tapped row in the share target list: a channel row, or the row that shares the
 * file as the profile picture.
 */
public interface ChannelClickHandler extends ChannelItemListener {
    void onChannelClick(ChannelItem channelItem);

    void onShareAsProfilePicture();
}
