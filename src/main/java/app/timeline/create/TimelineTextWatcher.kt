/*
 * Reacts to edits in the post composer. Kind 0 debounces typed text, pulls out URLs that have no
 * preview yet, fetches their previews and merges them into linkPreviewsLiveData. Kind 1 enables or
 * disables the post menu item. In kind 0 each edit cancels the previous uploadJob, so only the
 * last edit within 400 ms reaches the fetch. Other kinds do nothing.
 */
package app.timeline.create

import android.text.Editable
import app.sorting.ValueComparator
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity
import contactdetails.BaseTextWatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.regex.Pattern

class TimelineTextWatcher(private val activity: CreateTimelineItemActivity, private val kind: Int) : BaseTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> if (editable != null) {
                val urlCandidate: String = editable.toString()
                activity.apply {
                    val createTimelineItemViewModel = viewModel
                    with(createTimelineItemViewModel) {
                        // Cancelling the earlier job restarts the debounce; without it every
                        // keystroke would start its own fetch.
                        uploadJob?.cancel()
                        uploadJob = launch {
                            // Debounce typing before looking up previews for newly entered URLs
                            delay(400)
                            val latestUrls = urlCandidate.split(Pattern.compile("\\s"))
                                .asSequence()
                                .filter(UrlCandidateMapper.VALIDATOR)
                                .filter(LinkPreviewFilter(createTimelineItemViewModel, 0))
                                .filter(LinkPreviewFilter(createTimelineItemViewModel, 1))
                                .map(UrlCandidateMapper.SCHEME_PREFIX)
                                .distinct()
                                .toList()
                            // With no new URLs there is no network call.
                            if (latestUrls.isEmpty()) return@launch
                            // A null response, a failed status or a body of another type ends the
                            // job with no change.
                            val linkPreviews = linkPreviewInteractor.fetchLinkPreviews(latestUrls)?.takeIf { it.isSuccessful }?.body() as? List<LinkPreviewResponse> ?: return@launch
                            // The read, merge and write of the live data all happen under one lock
                            // on it.
                            synchronized(linkPreviewsLiveData) {
                                val currentPreviews = linkPreviewsLiveData.value?.toMutableList() ?: mutableListOf()
                                // New positions are shifted past the existing ones: with 2 current
                                // previews, a fetched position 0 becomes 2, and a null position
                                // also becomes 2.
                                val offset = currentPreviews.size
                                val adjusted = linkPreviews
                                    .sortedWith(ValueComparator(17))
                                    .map { it.copy(position = (it.position ?: 0) + offset) }
                                currentPreviews.addAll(adjusted)
                                // The merged list is re-sorted with a different comparator key
                                // than the fetched batch before it is published.
                                linkPreviewsLiveData.value = currentPreviews.sortedWith(ValueComparator(18))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            1 -> {
                // Posting is enabled only for non-blank text with no pending upload; null text
                // disables it.
                activity.postMenuItem?.isEnabled = charSequence?.let { !it.isBlank() && !activity.hasPendingUpload } ?: false
            }
        }
    }
}
