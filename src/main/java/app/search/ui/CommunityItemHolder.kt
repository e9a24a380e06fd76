/*
 * Fills a search-result row for a community: avatar from its avatar URL plus its initials, display
 * name as the main text and a plural-aware member count as the subtitle.
 */
package app.search.ui

import app.contacts.ListItem
import com.quaranix.hhla.engage.android.R
import app.databinding.SearchResultBinding
import com.quaranix.messenger.android.io.persistence.data.Community
import feature.image.ImageLoader

class CommunityItemHolder(binding: SearchResultBinding, imageLoader: ImageLoader) :
    SearchResultViewHolder(binding, imageLoader) {
    override fun bind(any: ListItem) {
        this.item = any as SearchableItem
        // bind expects a SearchableItem wrapping a Community; any other ListItem makes one of the
        // casts throw.
        val community = item?.item as Community

        bindAvatar(community.imageUrls?.avatar, community.displayNameInitials)
        this.binding.snippetText.text = community.displayName

        val memberCount = community.memberCount
        // The count is passed twice, once to pick the plural form and once as the value formatted
        // into it.
        val membersText = this.binding.root.resources.getQuantityString(
            R.plurals.community_members_count,
            memberCount,
            memberCount
        )
        this.binding.subtitleText.text = membersText
    }
}
