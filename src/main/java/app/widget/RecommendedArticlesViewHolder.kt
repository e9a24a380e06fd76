/*
 * Binds the recommended blog articles widget. A fresh ArticleAdapter configured from the widget
 * settings feeds the list. The header shows the settings title or a translated default. A missing
 * or empty article list hides the list and shows a translated footer message instead.
 */
package app.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions2.IntentNavigator
import app.attachments.ui.setGoneIf
import app.attachments.ui.setVisibleOrInvisible
import app.community.FeedDataSource
import app.databinding.RecommendedBlogArticleBinding
import app.feed.adapter.StoryViewHolder
import app.feed.adapter.WidgetAppType
import app.home2.ArticleAdapter
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RecommendedArticleWidgetSettings
import feature.image.ImageLoader
import selvonex.BlogArticlesWidgetUiModel
import selvonex.PollWidget

class RecommendedArticlesViewHolder(
    binding: RecommendedBlogArticleBinding,
    val navigator: IntentNavigator,
    val imageLoader: ImageLoader,
    val translationsRepository: FeedDataSource,
    val widgetAppType: WidgetAppType,
    val lifecycleOwner: LifecycleOwner,
) : StoryViewHolder(binding) {

    override fun bind(widget: PollWidget, position: Int) {
        val settingsData = widget.settings as RecommendedArticleWidgetSettings
        // A new adapter replaces the previous one on every bind, carrying this widget's teaser
        // image and text options.
        val articlesAdapter = ArticleAdapter(
            imageLoader,
            navigator,
            settingsData.showTeaserImage,
            settingsData.showTeaserText,
            widgetAppType,
            lifecycleOwner,
        )
        val b = binding as RecommendedBlogArticleBinding
        b.articlesList.apply {
            layoutManager = LinearLayoutManager(b.root.context)
            adapter = articlesAdapter
        }
        val title = settingsData.title
        // A null or empty title falls back to the translated default title.
        b.viewModelHeader = if (title != null && title.length > 0) {
            MutableLiveData(title)
        } else {
            translationsRepository.observeFormatted(R.string.widget_suggested_blog_articles_default_title)
        }
        // The footer always carries the translated empty-list text; only its visibility changes
        // below.
        b.viewModelArticles = translationsRepository.observeFormatted(R.string.widget_suggested_blog_articles_empty)
        val widgetContent = widget.content
        // Null content or content with no latest blogs counts as empty, so the footer shows and
        // the list is gone. Otherwise the footer is invisible but keeps its space.
        val showEmptyMessage = widgetContent == null || (widgetContent as BlogArticlesWidgetUiModel).latestBlogs.isEmpty()
        b.footerText.setVisibleOrInvisible(showEmptyMessage)
        b.articlesList.setGoneIf(showEmptyMessage)
        (widget.content as? BlogArticlesWidgetUiModel)?.let { content -> articlesAdapter.setItems(content.latestBlogs) }
    }
}
