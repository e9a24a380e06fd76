/*
 * Binds the latest blog articles widget: each bind builds a new ArticleAdapter with the widget's
 * teaser image and teaser text flags, attaches it to a vertical list, and fills it from the widget
 * content. The title uses the configured text or a string resource default.
 */
package app.widget

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions2.IntentNavigator
import app.attachments.ui.booleanToVisibility
import app.databinding.HomepageWidgetLatestBlogBinding
import app.feed.adapter.StoryViewHolder
import app.feed.adapter.WidgetAppType
import app.home2.ArticleAdapter
import selvonex.BlogArticlesWidgetUiModel
import selvonex.PollWidget
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import feature.image.ImageLoader

class LatestBlogArticleWidgetViewHolder(
    binding: HomepageWidgetLatestBlogBinding,
    private val navigator: IntentNavigator,
    private val imageLoader: ImageLoader,
    private val widgetAppType: WidgetAppType,
    private val lifecycleOwner: LifecycleOwner,
) : StoryViewHolder(binding) {

    override fun bind(widget: PollWidget, position: Int) {
        val settings = widget.settings as WidgetSettings.LatestBlogArticleWidgetSettings
        // The adapter is recreated on every bind, so rows from a widget previously bound to this
        // holder are dropped.
        val adapter = ArticleAdapter(
            imageLoader,
            navigator,
            settings.showTeaserImage,
            settings.showTeaserText,
            widgetAppType,
            lifecycleOwner
        )

        val binding = binding as HomepageWidgetLatestBlogBinding

        binding.list.layoutManager = LinearLayoutManager(binding.root.context)
        binding.list.adapter = adapter

        val data = widget.content

        // For any other content type the new adapter stays empty and the title view is left as it
        // was.
        if (data is BlogArticlesWidgetUiModel) {
            adapter.setItems(data.latestBlogs)
            val textView = binding.title
            textView.text =
                settings.title ?: binding.title.context.getString(R.string.homepage_blog_widget_default_title)
            // The title's visibility follows whether at least one article exists.
            textView.visibility = booleanToVisibility(data.latestBlogs.isNotEmpty())
        }
    }
}
