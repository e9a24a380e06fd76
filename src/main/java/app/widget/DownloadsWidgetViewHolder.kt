/*
 * Shows a downloads widget as a titled list of files. On each bind it creates a fresh
 * DownloadsAdapter and sets the data-binding variables: translated empty text and either the
 * custom title or a translated default. It then wires the RecyclerView with a linear layout, the
 * adapter and an empty view, and fills the adapter with the settings' files.
 */
package app.widget

import com.quaranix.messenger.android.views.setEmptyView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions2.IntentNavigator
import app.community.FeedDataSource
import app.databinding.DownloadsWidgetBinding
import app.databinding.DownloadsWidgetBindingBase
import app.feed.adapter.StoryViewHolder
import app.screens.DownloadsAdapter
import selvonex.PollWidget
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DownloadsWidgetSettings

class DownloadsWidgetViewHolder(
    binding: DownloadsWidgetBindingBase,
    private val navigator: IntentNavigator,
    private val translationsRepository: FeedDataSource
) : StoryViewHolder(binding) {

    override fun bind(widget: PollWidget, position: Int) {

        // A new adapter is made on every bind, so no list state carries over from a recycled row.
        val imageGalleryAdapter = DownloadsAdapter(navigator)
        val settings = widget.settings as DownloadsWidgetSettings

        val badgeTypeToDisplay = settings.title
        val widgetBinding = (binding as DownloadsWidgetBinding).apply {
            emptyText =
                translationsRepository.observeFormatted(R.string.widget_downloads_empty)

            // A non-blank custom title is wrapped in a MutableLiveData so it has the same type as
            // the translated default.
            if(!badgeTypeToDisplay.isNullOrBlank()) {
                title = MutableLiveData(settings.title)
            } else {
                title = translationsRepository.observeFormatted(R.string.widget_downloads_default_title)
            }

            // Applies the bound values right away rather than on the next frame, so the recycled
            // row never shows the previous title.
            executePendingBindings()
        }

        val downloadsRecyclerView = widgetBinding.recyclerView
        downloadsRecyclerView.layoutManager = LinearLayoutManager(widgetBinding.root.context)
        downloadsRecyclerView.adapter = imageGalleryAdapter
        downloadsRecyclerView.setEmptyView(widgetBinding.emptyView)

        val files = settings.files

        // The item list is replaced in full. Null files leave the list empty, and
        // notifyDataSetChanged tells the RecyclerView to redraw everything.
        synchronized(imageGalleryAdapter) {
            imageGalleryAdapter.items.clear()
            if (files != null) {
                imageGalleryAdapter.items.addAll(files)
            }
            imageGalleryAdapter.notifyDataSetChanged()
        }
    }
}
