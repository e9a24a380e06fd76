/*
 * Callback contract for when a row of the channel list is chosen.
 */
package app.channellist;

import app.model.ChannelItem;

public interface ChannelItemListener {
    void onItemSelected(ChannelItem channelItem);
}
