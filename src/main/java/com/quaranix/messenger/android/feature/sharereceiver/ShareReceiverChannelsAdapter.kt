/*
 * Builds the rows of the share target list on top of ChannelsAdapter. getItemViewType picks the
 * row kind from whether getItem returns a ChannelItem, and onCreateViewHolder builds the matching
 * holder. A loaded channel's click passes that channel to the ChannelClickHandler. A null position
 * gets the same channel holder with no click. Binding and counting are left to the base class.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.view.LayoutInflater
import android.view.ViewGroup

import app.contacts.PageViewHolder
import app.channellist.ChannelItemViewHolder
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import app.databinding.ItemChannelBinding
import app.databinding.ItemShareAsProfilePictureBinding
import app.date.DateTimeLabelRenderer
import feature.image.ImageLoader
import io.noties.markwon.Markwon
import app.messaging.MessagePreviewFormatter
import app.model.ChannelItem
import sharereceiver.ChannelClickHandler
import app.sharereceiver.ShareItemViewHolder
import app.sharereceiver.ShareReceiverFragment

class ShareReceiverChannelsAdapter(
    override val channelClickHandler: ChannelClickHandler,
    lifecycleOwner: ShareReceiverFragment,
    imageLoader: ImageLoader,
    shareReceiverViewModel: ShareReceiverViewModel,
    private val dayRenderer: DateTimeLabelRenderer,
    private val messageRenderer: MessagePreviewFormatter,
    private val markwon: Markwon
) : ChannelsAdapter(channelClickHandler, lifecycleOwner, imageLoader, dayRenderer, messageRenderer, markwon) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return when (viewType) {
            CHANNEL_ITEM_TYPE -> {
                val binding = ItemChannelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = ChannelItemViewHolder(binding, imageLoader, dayRenderer, messageRenderer, markwon, selectionState)
                // The position is read when the click happens, not when the holder is made,
                // because a recycled holder shows other items. A null item at that position does
                // nothing.
                setClickListenerReleasedOnResume(holder) {
                    (getItem(holder.bindingAdapterPosition) as ChannelItem?)?.let { item ->
                        channelClickHandler.onChannelClick(item)
                    }
                }
                holder
            }

            SHARE_AS_PROFILE_PICTURE_ITEM_TYPE -> {
                val binding = ItemShareAsProfilePictureBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = ShareItemViewHolder(binding, imageLoader)
                // This click takes no item, so the holder's position is never read.
                setClickListenerReleasedOnResume(holder) { channelClickHandler.onShareAsProfilePicture() }
                holder
            }

            else -> {
                // Placeholders get a channel holder without a click handler.
                val binding = ItemChannelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ChannelItemViewHolder(binding, imageLoader, dayRenderer, messageRenderer, markwon, selectionState)
            }
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemId(position: Int): Long {
        // The id is the channel id's hashCode widened to Long. A placeholder, or a channel without
        // an id, gets 0.
        return (getItem(position) as ChannelItem?)?.channelId?.hashCode()?.toLong() ?: 0L
    }

    override fun getItemViewType(position: Int): Int {
        // A null item becomes a placeholder row, which onCreateViewHolder builds without a click
        // handler.
        return if ((getItem(position) as ChannelItem?) != null) {
            CHANNEL_ITEM_TYPE
        } else {
            PLACEHOLDER_TYPE
        }
    }

    companion object {
        /**
         * These values tie getItemViewType to onCreateViewHolder. Any type other than 1 or 2 falls
         * to the placeholder branch there.
         */
        private const val CHANNEL_ITEM_TYPE = 1
        private const val SHARE_AS_PROFILE_PICTURE_ITEM_TYPE = 2
        private const val PLACEHOLDER_TYPE = -1
    }
}
