/*
 * Binds the latest wiki articles widget: the empty-state title and the widget title reach the
 * layout as LiveData, and a new WikiArticleAdapter on a vertical list receives the articles from
 * the widget content. Pending bindings run before the list is set up, so the titles apply in this
 * pass.
 */
package app.widget

import com.quaranix.messenger.android.views.setEmptyView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions2.IntentNavigator
import app.community.FeedDataSource
import app.databinding.LatestWikisItemBinding
import app.feed.adapter.StoryViewHolder
import selvonex.LatestWikiArticlesWidgetUiModel
import selvonex.PollWidget
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import wiki.WikiArticleAdapter

class LatestWikiArticlesWidgetViewHolder(
    binding: LatestWikisItemBinding,
    private val navigator: IntentNavigator,
    private val translationsRepository: FeedDataSource,
) : StoryViewHolder(binding) {

    override fun bind(widget: PollWidget, position: Int) {
        val navigator = navigator
        val adapter = WikiArticleAdapter(
            navigator,
            translationsRepository
        )


        val settings = widget.settings as WidgetSettings.LatestWikiArticlesWidgetSettings
        val binding = binding as LatestWikisItemBinding
        binding.emptyTitle = translationsRepository.observeFormatted(R.string.widget_latest_wiki_articles_empty)

        // A non-empty custom title wins; a null or empty one falls back to the translated default
        // title.
        if (!settings.title.isNullOrEmpty())
            binding.viewModel =
                MutableLiveData(settings.title)
        else binding.viewModel =
            translationsRepository.observeFormatted(R.string.widget_latest_wiki_articles_default_title)
        binding.executePendingBindings()
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        recyclerView.adapter = adapter
        // The subtitle text view is registered as the list's empty view.
        recyclerView.setEmptyView(binding.subtitleText)
        val data = widget.content
        if (data is LatestWikiArticlesWidgetUiModel) {
            val latestWikiArticles = data.latestWikiArticles
            // Under a lock on the adapter, the list is replaced and all rows redrawn; for any
            // other content type the new adapter stays empty.
            synchronized(adapter) {
                val articles = adapter.widgets
                articles.clear()
                articles.addAll(latestWikiArticles)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
