/*
 * Row view holder whose item view is the root of an ItemShareAsProfilePictureBinding. Neither the
 * binding nor the image loader is kept after construction.
 */
package app.sharereceiver;

import app.contacts.ListItem;
import app.contacts.PageViewHolder;

import app.databinding.ItemShareAsProfilePictureBinding;

import app.model.ChannelItem;

import feature.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ShareItemViewHolder extends PageViewHolder {
    public ShareItemViewHolder(ItemShareAsProfilePictureBinding itemShareAsProfilePictureBinding, ImageLoader imageLoader) {
        super(itemShareAsProfilePictureBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemShareAsProfilePictureBinding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
    }

    @Override
    public final void bind(ListItem listItem) {
        // Every item bound here must be a ChannelItem, or the cast throws.
        ChannelItem channelItem = (ChannelItem) listItem;
    }
}
