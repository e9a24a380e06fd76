/*
 * Selection details for one channel row, read from a ChannelItemViewHolder at call time, so the
 * key and the position follow whatever the holder is bound to at that moment. The channel id
 * serves as the selection key and, together with the adapter position, decides equality; hashCode
 * uses the position only.
 */
package app.channellist;

import androidx.recyclerview.selection.ItemDetailsLookup;
import app.model.ChannelItem;

public final class ItemKey extends ItemDetailsLookup.ItemDetails<String> {
    public final ChannelItemViewHolder item;

    public ItemKey(ChannelItemViewHolder channelItemViewHolder) {
        item = channelItemViewHolder;
    }

    public final boolean isSameItem(Object o) {
        if (o instanceof ItemKey) {
            ItemKey itemKey = (ItemKey) o;
            String channelId = getChannelId();
            // Equal only when the ids match, with two null ids counting as a match, and the
            // positions match; an object of any other class is never equal.
            return (channelId == null ? itemKey.getChannelId() == null : channelId.equals(itemKey.getChannelId())) && getPosition() == itemKey.getPosition();
        }
        return false;
    }

    public final String getChannelId() {
        // Null when the holder has no bound item, which also makes the selection key null.
        ChannelItem channelItem = item.currentItem;
        if (channelItem != null) {
            return channelItem.getChannelId();
        }
        return null;
    }

    /** The row's position in the adapter. */
    @Override
    public final int getPosition() {
        return item.getAbsoluteAdapterPosition();
    }

    /** The row's channel id, its key in the selection. */
    @Override
    public final String getSelectionKey() {
        return getChannelId();
    }

    public final int computeHash() {
        // Drops the low 8 bits, so positions 0 to 255 all hash to 0, 256 hashes to 1, and -1
        // hashes to 16777215; keys that are equal share a position, so they always hash alike.
        return (getPosition() >>> 8);
    }

    @Override
    public final boolean equals(Object o) {
        return isSameItem(o);
    }

    @Override
    public final int hashCode() {
        return computeHash();
    }
}
