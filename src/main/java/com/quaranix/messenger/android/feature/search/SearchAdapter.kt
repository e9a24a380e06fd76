/*
 * Adapts paged SearchableItem rows to view holders. Pages get PageItemHolder and communities get
 * CommunityItemHolder, both built on the same search_result layout. A tap calls the page or
 * community handler with the item bound to that holder. The diff callback matches rows by the
 * wrapped item's id and redraws them when the whole SearchableItem differs.
 */
package com.quaranix.messenger.android.feature.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.communities.ui.CommunityCallback
import app.contacts.PageViewHolder
import app.databinding.SearchResultBinding
import feature.image.ImageLoader
import app.attachments.ui.setOnClickListenerSafe
import pages.ui.PageActionListener
import app.search.ui.CommunityItemHolder
import app.search.ui.PageItemHolder
import app.search.ui.SearchableItem

class SearchAdapter(
    lifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader,
    val pageItemClickedHandler: PageActionListener,
    val communityItemClickedHandler: CommunityCallback
) : BasePagedListAdapter<SearchableItem, PageViewHolder>(diffCallback, lifecycleOwner) {
    override fun getItemId(position: Int): Long {
        // Stable ids come from the hash of the wrapped item's id; an unbound (null) position gets
        // 0.
        return getItem(position)?.item?.id?.hashCode()?.toLong() ?: 0L
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 means page and type 1 means community. A null item or any other type also gets 0,
        // so it is shown with the page holder.
        return when (getItem(position)?.item) {
            is Page -> 0
            is Community -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = SearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Both holder kinds inflate the same SearchResultBinding; only the holder class and click
        // target differ.
        return if (viewType == 0) {
            PageItemHolder(binding, imageLoader).apply {
                // The click reads the holder's item when tapped, not when the holder is created,
                // so a recycled holder reports the row it is bound to now.
                binding.root.setOnClickListenerSafe { pageItemClickedHandler.onPageAction(item?.item as Page) }
            }
        } else
            CommunityItemHolder(binding, imageLoader).apply {
                binding.root.setOnClickListenerSafe { communityItemClickedHandler.onCommunityChosen(item?.item as Community) }
            }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SearchableItem>() {
            // Rows are the same entry when their wrapped ids match; their contents are equal when
            // the SearchableItem objects are equal.
            override fun areItemsTheSame(oldItem: SearchableItem, newItem: SearchableItem)
                    = oldItem.item.id == newItem.item.id

            override fun areContentsTheSame(oldItem: SearchableItem, newItem: SearchableItem)
                    = oldItem == newItem
        }
    }
}
