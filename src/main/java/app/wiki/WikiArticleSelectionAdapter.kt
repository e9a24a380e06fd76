/*
 * Rows are built once per view holder and refilled on each bind: creation inflates the row binding
 * and passes the listener to the holder, while binding sets the title and the tap from the article
 * now at that position; which rows count as changed is left to the cast item callback.
 */
package app.wiki

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.SubWikiArticlesBinding
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/**
 * The sub-articles to pick from (WikiArticleSelectionFragment): one adapter_item_sub_wiki_articles
 * row per article (WikiItemViewHolder); a tap hands the article to [onClickWiki].
 */
@Suppress("UNCHECKED_CAST")
class WikiArticleSelectionAdapter(val onClickWiki: WikiClickListener) :
    ListAdapter<WikiArticle, WikiItemViewHolder>(ItemDiffCallback(1) as DiffUtil.ItemCallback<WikiArticle>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WikiItemViewHolder =
        WikiItemViewHolder(SubWikiArticlesBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickWiki)

    override fun onBindViewHolder(holder: WikiItemViewHolder, position: Int) {
        val article = getItem(position)
        holder.binding.articleTitleText.text = article.title
        // The listener is set again on every bind so a recycled row reports its current article,
        // not the one it first showed.
        holder.itemView.setOnClickListener { holder.onClickWiki.onWikiClicked(article) }
    }
}
