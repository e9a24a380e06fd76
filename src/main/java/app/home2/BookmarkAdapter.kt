/*
 * Shows bookmarks in a RecyclerView. Each row's subtitle is the bookmark's title, or its URL when
 * the title is null or empty, and its large title is that text's first character in uppercase. The
 * navigator and session preferences given to the adapter are handed to every holder. On bind, the
 * adapter resolves the bookmark URL against the stored domain, hides the icon for same-domain
 * links and sends row clicks to the resolved URL.
 */
package app.home2

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions2.DeepLinkRouter
import app.contacts3.ClickDispatcher
import app.databinding.BookmarkWidgetItemBinding
import app.database.converter.SessionPreferences
import app.image.JsonMapConverter
import app.image.UrlUtils
import com.quaranix.messenger.android.io.persistence.data.Bookmark
import java.util.Locale

// The adapter's base and holder type: a plain RecyclerView adapter over any holder.
typealias ListAdapter = RecyclerView.Adapter<RecyclerView.ViewHolder>
typealias BaseViewHolder = RecyclerView.ViewHolder

class BookmarkAdapter(
    @JvmField val urlNavigator: DeepLinkRouter,
    @JvmField val sharedPrefsStorage: SessionPreferences
) : ListAdapter() {
    /**
     * The adapter owns this list: updateAll replaces its contents, and getItemCount and
     * onBindViewHolder read it by position.
     */
    @JvmField val bookmarks = ArrayList<Bookmark>()

    /** Replaces the whole list with [items] (the bookmark widget does on each bind). */
    fun updateAll(items: List<Bookmark>) {
        bookmarks.clear()
        bookmarks.addAll(items)
        // The list is swapped all at once with no per-item diff, so a full refresh is the only
        // notify that fits.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return bookmarks.size
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BaseViewHolder =
        LinkViewHolder(
            BookmarkWidgetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            urlNavigator,
            sharedPrefsStorage
        )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates LinkViewHolder.
        val linkViewHolder = holder as LinkViewHolder
        val linkItem = bookmarks[position]
        val url = linkItem.url
        // The same stored domain is used here to resolve the URL and again below to decide whether
        // the icon shows.
        val substitutedUrl: String? =
            JsonMapConverter.resolveUrl(url, linkViewHolder.sharedPrefsStorage.getDomain())
        val urlName = linkItem.title
        val binding = linkViewHolder.binding
        if (urlName != null && urlName.length > 0) {
            binding.subtitle.setText(urlName)
            // Locale.ROOT keeps the letter independent of the device language, so 'i' becomes 'I'
            // and not a dotted capital under Turkish rules.
            binding.title.setText(urlName.first().toString().uppercase(Locale.ROOT))
        } else {
            binding.subtitle.setText(linkItem.url)
            binding.title.setText(
                linkItem.url.first().toString().uppercase(Locale.ROOT)
            )
        }
        // Links whose resolved URL is on the stored domain get no icon; links to any other domain
        // show it.
        binding.icon.setVisibility(
            if (UrlUtils.isSameDomain(
                    substitutedUrl,
                    linkViewHolder.sharedPrefsStorage.getDomain()
                )
            ) View.GONE else View.VISIBLE
        )
        // The click handler gets the resolved URL, not the raw bookmark URL, along with the
        // holder.
        linkViewHolder.itemView.setOnClickListener(ClickDispatcher(3, substitutedUrl, linkViewHolder))
    }
}
