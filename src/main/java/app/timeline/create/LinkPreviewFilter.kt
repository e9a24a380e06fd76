/*
 * Predicate that passes a URL candidate only if no preview URL contains it; key 0 checks the
 * live-data previews and any other key checks the pending previews.
 */
package app.timeline.create

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel
import com.quaranix.messenger.android.io.model.LinkPreviewResponse

class LinkPreviewFilter(private val viewModel: CreateTimelineItemViewModel, private val filterKey: Int) : (String) -> Boolean {
    override operator fun invoke(candidate: String): Boolean = when (filterKey) {
        // A null live-data value makes this false, so nothing passes while no preview list is set;
        // an empty list lets everything pass.
        0 -> viewModel.linkPreviewsLiveData.value?.none { (it as LinkPreviewResponse).url.contains(candidate) } == true
        else -> viewModel.pendingLinkPreviews.none { it.url?.contains(candidate) == true }
    }
}
