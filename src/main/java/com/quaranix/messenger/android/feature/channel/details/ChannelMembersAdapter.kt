/*
 * Adapts a paged list of channel members for the details screen. Loaded members get view type 1
 * and a holder whose click is forwarded to the activity as a MemberClickListener. Placeholders get
 * type -1 and a holder with no click listener. Stable ids come from the member id's hash, so ids
 * survive paging updates.
 */
package com.quaranix.messenger.android.feature.channel.details

import app.channel2.ChannelDetailsHiltActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.databinding.ChannelMemberItemBinding
import details.MemberClickListener
import app.channel.details.MemberViewHolder
import app.contacts.DiffCallbackBase
import app.model.ChannelMemberItem
import feature.image.ImageLoader
import app.contacts.PageViewHolder as BaseViewHolder
import app.database.converter.SessionPreferences
import app.render.UserRoleRenderer

class ChannelMembersAdapter(
        channelDetailsActivity: ChannelDetailsHiltActivity,
        private val imageLoader: ImageLoader,
        sharedPrefsStorage: SessionPreferences,
        private val userRoleRenderer: UserRoleRenderer) : BasePagedListAdapter<ChannelMemberItem, BaseViewHolder>(DIFF_CALLBACK, channelDetailsActivity) {

    /**
     * The activity itself is the click target, so it must implement MemberClickListener.
     */
    private val memberClickListener: MemberClickListener = channelDetailsActivity

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // A null placeholder gets a per-position id outside the Int range; distinct member
        // ids can also collide through hashCode.
        val item = getItem(position) ?: return Long.MIN_VALUE + position
        // A null member or id hashes to 0, so all such items share id 0.
        return item.member?.id.hashCode()
                .toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) != null -> 1
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ChannelMemberItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return if (viewType == 1) {
            MemberViewHolder(binding, imageLoader, userRoleRenderer).also { holder ->
                attachClickListener(holder) {
                    memberClickListener.onMemberClicked(holder)
                }
            }
        } else {
            // Placeholder rows use the same layout but get no click listener.
            MemberViewHolder(binding, imageLoader, userRoleRenderer)
        }
    }

    companion object {
        /**
         * Uses the base class's comparison unchanged.
         */
        val DIFF_CALLBACK = object : DiffCallbackBase<ChannelMemberItem>() {}
    }
}
