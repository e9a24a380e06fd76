/*
 * Binds a bookmarking widget by setting the empty-state text and the title on the data binding. It
 * then gives the list a new BookmarkAdapter filled with the widget's bookmarks. The settings must
 * be BookmarkingWidgetSettings and the binding a BookmarkingWidgetBinding, or the casts throw
 * ClassCastException.
 */
package app.widget

import com.quaranix.messenger.android.views.setEmptyView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.BookmarkingWidgetSettings
import app.community.FeedDataSource as StringResolver
import app.feed.adapter.StoryViewHolder
import app.databinding.BookmarkingWidgetBinding
import selvonex.PollWidget as WidgetContent
import app.actions2.DeepLinkRouter
import app.database.converter.SessionPreferences
import app.home2.BookmarkAdapter

class BookmarkingWidgetViewHolder(
    binding: BookmarkingWidgetBinding,
    private val urlNavigator: DeepLinkRouter,
    private val sharedPrefsStorage: SessionPreferences,
    private val translationRepository: StringResolver
) : StoryViewHolder(binding) {

    override fun bind(widget: WidgetContent, position: Int) {
        val settings = (widget.settings as BookmarkingWidgetSettings)
        val binding = binding as BookmarkingWidgetBinding

        val emptyText =
            translationRepository.observeFormatted(R.string.widget_bookmark_empty)

        binding.emptyText = emptyText

        // A title that is null or only whitespace falls back to the translated default. Otherwise
        // the untrimmed title is wrapped in a MutableLiveData for the binding. For example, "  "
        // gives the default, while " News " is shown with its spaces.
        val defaultTitle = if (!settings.title?.trim().isNullOrEmpty()) {
            MutableLiveData(settings.title)
        } else translationRepository.observeFormatted(R.string.widget_bookmark_default_title)

        binding.title = defaultTitle

        val adapter = BookmarkAdapter(
            urlNavigator,
            sharedPrefsStorage
        )

        // Each bind creates a new layout manager and adapter, so a recycled holder shows only the
        // current widget's bookmarks.
        binding.list.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            this.adapter = adapter
            setEmptyView(binding.emptyView)
        }

        adapter.updateAll(settings.bookmarks)
    }
}
