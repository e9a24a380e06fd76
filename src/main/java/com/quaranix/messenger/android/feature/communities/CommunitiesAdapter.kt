package com.quaranix.messenger.android.feature.communities

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.communities.ui.CommunitiesListFragment
import app.communities.ui.CommunityActionListener
import app.communities.ui.CommunityItem
import app.communities.ui.CommunityItemViewHolder
import app.databinding.ItemCommunityBinding
import feature.image.ImageLoader
import app.contacts.PageViewHolder
import app.bookmark.ExtraFieldStub
import app.community.FeedDataSource as TranslationsRepository
import app.attachments.ui.setOnClickListenerSafe

/**
 * Adapter for paged lists of communities.
 */
class CommunitiesAdapter(
    lifecycleOwner: CommunitiesListFragment,
    itemClickedHandler: CommunitiesListFragment,
    private val imageLoader: ImageLoader,
    private val communityLocalType: CommunityLocalType,
    private val translationsRepository: TranslationsRepository
) : BasePagedListAdapter<CommunityItem, PageViewHolder>(diffCallback, lifecycleOwner) {

    @JvmField val itemClickedHandler: CommunityActionListener = itemClickedHandler

    init {
        // Stable ids let RecyclerView keep item views and animations across page reloads instead
        // of rebinding every row.
        setHasStableIds(true)
    }

    /**
     * Stable ids come from the community id's hash, so two ids with equal hashes collide; a
     * missing item or community yields a position-based id outside the hash range.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.community?.id?.hashCode()?.toLong() ?: (Long.MIN_VALUE + position)

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): PageViewHolder {

        val binding = ItemCommunityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply { lifecycleOwner = this@CommunitiesAdapter.lifecycleOwner }

        // One holder type serves every row, so viewType is ignored.
        return CommunityItemViewHolder(binding, imageLoader, communityLocalType, translationsRepository).apply {
            // The position check skips clicks on a holder already removed from the list; every
            // button uses the same check.
            setOnClickListenerSafe(View.OnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) getItem(bindingAdapterPosition)?.community?.let { itemClickedHandler.onCommunityClick(it) } }, binding.root)
            binding.moreButton.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) getItem(bindingAdapterPosition)?.community?.let { itemClickedHandler.onLeaveCommunity(it) } }
            binding.muteButton.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) getItem(bindingAdapterPosition)?.community?.let { itemClickedHandler.onMuteCommunity(it) } }
            binding.joinButton.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) getItem(bindingAdapterPosition)?.community?.let { itemClickedHandler.onJoinCommunity(it) } }
            binding.followButton.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) getItem(bindingAdapterPosition)?.community?.let { itemClickedHandler.onFollowCommunity(it) } }
            binding.pinButton.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) getItem(bindingAdapterPosition)?.community?.let { itemClickedHandler.onPinCommunity(it) } }
        }
    }

    companion object {

        /**
         * This diff callback informs the pager how to compute list differences when new PagedLists
         * arrive.
         *
         * When you add a Community, the pager knows that only that specific item was changed or
         * added.
         */
        private val diffCallback = ExtraFieldStub<CommunityItem>()
    }
}
