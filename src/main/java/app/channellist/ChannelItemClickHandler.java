/*
 * Turns a selected row into navigation: onItemSelected takes the Channel2 out of the item's
 * channel model and asks the IntentNavigator to open it.
 */
package app.channellist;

import app.actions2.IntentNavigator;
import app.model.Channel2;
import app.model.ChannelItem;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelItemClickHandler implements ChannelItemListener {
    public final IntentNavigator navigator;

    public ChannelItemClickHandler(IntentNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override
    public final void onItemSelected(ChannelItem channelItem) {
        Intrinsics.checkNotNullParameter(channelItem, "channelItem");
        Channel2 it = channelItem.channel.getChannel();
        // The same false flag is passed on every selection, and no row state changes it.
        navigator.openChannel(it, false);
    }
}
