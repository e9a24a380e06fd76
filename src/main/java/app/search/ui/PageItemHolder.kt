/*
 * Fills a search-result row for a page: avatar from its avatar URL plus its initials, the page
 * name as the main text and a plural-aware subscriber count as the subtitle.
 */
package app.search.ui

import app.contacts.ListItem
import com.quaranix.hhla.engage.android.R
import app.databinding.SearchResultBinding
import com.quaranix.messenger.android.io.persistence.data.Page
import feature.image.ImageLoader

class PageItemHolder(binding: SearchResultBinding, imageLoader: ImageLoader) :
    SearchResultViewHolder(binding, imageLoader) {

    override fun bind(any: ListItem) {
        this.item = any as SearchableItem
        val obj = item?.item as Page
        bindAvatar(obj.imageUrls?.avatar, obj.displayNameInitials)
        this.binding.snippetText.text = obj.name
        // A missing count shows as 0; the Int form only picks the plural category, while the Long
        // is the value that gets formatted.
        val subs = obj.userSubscriptionsCount ?: 0L
        val membersText = this.binding.root.resources.getQuantityString(
            R.plurals.page_subscribers_count,
            subs.toInt(),
            subs
        )
        this.binding.subtitleText.text = membersText
    }
}
