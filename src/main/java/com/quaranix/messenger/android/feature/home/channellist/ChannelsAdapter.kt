/*
 * Binds the paged channel list to a RecyclerView, with one row layout whose background tint
 * follows the selected state. Loaded rows (view type 1) get a click listener that forwards the
 * row's item, while placeholder rows get none. Ids are derived from channelId, and the selection
 * tracker is handed to each view holder when it is created. filterChannelIds turns the current
 * selection into the channel ids that pass a predicate.
 */
package com.quaranix.messenger.android.feature.home.channellist

import app.contacts.ListItem
import app.contacts.PageViewHolder
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.channellist.ChannelItemListener
import app.channellist.ChannelItemViewHolder
import app.channellist.ChannelListFragment
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.databinding.ItemChannelBinding
import app.date.DateTimeLabelRenderer
import app.bookmark.ExtraFieldStub
import feature.image.ImageLoader
import androidx.core.graphics.ColorUtils
import app.messaging.MessagePreviewFormatter
import app.model.ChannelItem
import io.noties.markwon.Markwon
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.selection.SelectionTracker

open class ChannelsAdapter(
    open val channelClickHandler: ChannelItemListener,
    lifecycleOwner: ChannelListFragment,
    val imageLoader: ImageLoader,
    private val dayRenderer: DateTimeLabelRenderer,
    private val messageRenderer: MessagePreviewFormatter,
    private val markwon: Markwon,
) : BasePagedListAdapter<ChannelItem, PageViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

    /**
     * Must be set before rows are created, because each view holder receives the value current at
     * its creation.
     */
    var selectionState: SelectionTracker<String>? = null

    init {
        setHasStableIds(true)
    }

    /**
     * Returns the ids of selected loaded channels that pass the predicate, in list order, or null
     * when no list is loaded. A null selection yields an empty list. For example, selection {a,
     * c}, list [a, b, c] and a predicate true only for c give [c].
     */
    fun filterChannelIds(selection: Selection<String>?, predicate: (ChannelItem) -> Boolean): ArrayList<String>? {
        val selectedIds = selection?.toList()
        return currentList
                ?.filter { channelItem -> selectedIds?.contains(channelItem.channelId) == true && predicate.invoke(channelItem) }
                ?.map { it.channelId }
                ?.toCollection(arrayListOf())
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // The item is null for a row that has not loaded yet, and bind receives that null.
        val item = getItem(position) as ListItem?
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = ItemChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        with(binding.root) {
            // Selected rows get the action color at alpha 25 of 255, and all other rows plain
            // white.
            backgroundTintList = ColorStateList(
                    arrayOf(
                            intArrayOf(android.R.attr.state_selected),
                            intArrayOf(-android.R.attr.state_selected)
                    ), intArrayOf(
                    ColorUtils.setAlphaComponent(ContextCompat.getColor(parent.context, R.color.action_color), 25),
                    ContextCompat.getColor(parent.context, R.color.background_white)
            ))
        }
        // View type 1 is a loaded channel row, anything else a paging placeholder
        return when (viewType) {
            // RecyclerView reuses holders only within a view type, so placeholder holders never
            // receive this click listener.
            1 -> ChannelItemViewHolder(binding, imageLoader, dayRenderer, messageRenderer, markwon, selectionState)
                    .also { holder ->
                        setClickListenerReleasedOnResume(holder) {
                            // A click on a holder without a current item is ignored.
                            holder.currentItem?.let { channelClickHandler.onItemSelected(it) }
                        }
                    }
            else -> ChannelItemViewHolder(binding, imageLoader, dayRenderer, messageRenderer, markwon, selectionState)
        }
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Ids come from the hash of channelId, and all unloaded rows share id 0.
        return item?.channelId?.hashCode()?.toLong() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item != null) 1 else -1
    }

    companion object {
        private val DIFF_CALLBACK = ExtraFieldStub<ChannelItem>()
    }
}
