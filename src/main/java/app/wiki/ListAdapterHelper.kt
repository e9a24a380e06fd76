/*
 * Shows wiki articles in a RecyclerView through ListAdapter, which diffs each submitted list with
 * ItemDiffCallback(0) cast to the article type. Holders are made with the shared click listener,
 * and each bind sets the row's title and tap target.
 */
package app.wiki

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.WikiArticleItemBinding2
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/**
 * The wiki articles' list: one wiki_article_item_view row per article (WikiGroupViewHolder); a tap
 * on a row hands its article to [onClickWiki].
 */
@Suppress("UNCHECKED_CAST")
open class ListAdapterHelper(val onClickWiki: WikiClickListener) :
    ListAdapter<WikiArticle, WikiGroupViewHolder>(ItemDiffCallback(0) as DiffUtil.ItemCallback<WikiArticle>) {

    /**
     * attachToParent is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WikiGroupViewHolder =
        WikiGroupViewHolder(this, WikiArticleItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false), onClickWiki)

    override fun onBindViewHolder(holder: WikiGroupViewHolder, position: Int) {
        val article = getItem(position)
        holder.binding.titleText.text = article.title
        // The listener is set again on every bind, so a recycled holder opens the article it shows
        // now, not one it showed before.
        holder.itemView.setOnClickListener { holder.onClickWiki.onWikiClicked(article) }
    }
}
