/*
 * Binds the latest files widget through data binding: the empty-state header and the title reach
 * the layout as LiveData, and a new LatestFilesAdapter on a vertical list is filled from the
 * widget content. The empty text view is registered as the list's empty view.
 * executePendingBindings runs before the list setup, so the bound values are applied in this pass
 * rather than on the next frame.
 */
package app.widget

import com.quaranix.messenger.android.views.setEmptyView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import app.actions2.IntentNavigator
import app.community.FeedDataSource
import app.databinding.AdapterItemWidgetLatestFilesBinding
import app.feed.adapter.StoryViewHolder
import app.feed.latest.LatestFilesAdapter
import selvonex.LatestFilesWidgetUiModel
import selvonex.PollWidget
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import feature.image.ImageLoader

class LatestFilesWidgetViewHolder(
    binding: AdapterItemWidgetLatestFilesBinding,
    private val navigator: IntentNavigator,
    private val translationsRepository: FeedDataSource,
    imageLoader: ImageLoader,
) : StoryViewHolder(binding) {

    override fun bind(widget: PollWidget, position: Int) {
        val adapter = LatestFilesAdapter(
            navigator = navigator
        )


        val settings = widget.settings as WidgetSettings.LatestFilesWidgetSettings

        val binding = binding as AdapterItemWidgetLatestFilesBinding
        binding.headerLiveData = translationsRepository.observeFormatted(R.string.widget_latest_files_empty)

        // A non-empty custom title is wrapped in a MutableLiveData; a null or empty one falls back
        // to the formatted default title from the repository.
        if (!settings.title.isNullOrEmpty())
            binding.viewModel =
                MutableLiveData(settings.title)
        else binding.viewModel =
            translationsRepository.observeFormatted(R.string.widget_latest_files_default_title)
        // A title made only of whitespace hides the title view
        binding.titleText.visibility =
            if (!settings.title.isNullOrEmpty() && settings.title!!.trim().length == 0) View.GONE else View.VISIBLE
        binding.executePendingBindings()
        val recyclerView = binding.filesList
        recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        recyclerView.adapter = adapter
        recyclerView.setEmptyView(binding.emptyText)
        val data = widget.content
        // Content of any other type leaves the new adapter empty.
        if (data is LatestFilesWidgetUiModel) {
            val latestFilesData = data.latestFilesData
            // The list is cleared first, so null data or a null files field leaves it empty. The
            // lock on the adapter guards the clear, fill and notify sequence against other code
            // that locks the same adapter.
            synchronized(adapter) {
                adapter.files.clear()
                if (latestFilesData != null) {
                    latestFilesData.files?.let { adapter.files.addAll(it) }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
