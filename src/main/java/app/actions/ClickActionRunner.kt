/*
 * A single invokable holds a numeric kind, a target and a payload. invoke() switches on kind,
 * casts both to the types that kind expects, and performs one click response. Depending on kind,
 * it forwards a slide URL to a handler, navigates to a route, opens a timeline item through the
 * adapter's click listener, restarts a share search or reports a page action. If kind does not
 * match the stored objects, the casts throw ClassCastException only when invoke runs, not at
 * construction.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.io.model.receive.HeroTeaserSlide
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemActivity
import com.quaranix.messenger.android.feature.evtaria.PageAdapter
import app.community.ErrorMessageResult
import app.community.Result
import timeline2.TimelineFragment
import timeline2.TimelineItemFragment
import timeline2.TimelinePostViewHolder
import timeline2.ArticleTimelineViewHolder2
import timeline2.PageTimelineViewHolder
import pages.ui.PageViewHolder
import app.shareitem.SearchResultCollector
import stories.creation.PageRecipient
import kotlinx.coroutines.launch
import androidx.navigation.NavController as Navigator

class ClickActionRunner(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : () -> Unit {
    /**
     * Fixes kind 5, storing the handler as target and the slide as payload.
     */
    constructor(item: HeroTeaserSlide, handler: Function1<Any?, Unit>)
        : this(5, handler, item)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            5 -> {
                val item = payload as HeroTeaserSlide
                val url = item.url
                // A slide without a URL does nothing.
                if (url != null) {
                    (target as Function1<Any?, Unit>).invoke(url)
                }
            }
            7 -> {
                (target as Navigator).navigate("audience_selection")
                val vm = payload as CreateStoryViewModel
                vm.selectTabAndSearch("", PageRecipient.PAGE)
            }
            10 -> {
                // Kinds 10 to 13 differ only in the holder type read for the item, and a holder
                // with no item does nothing.
                val item = (target as TimelinePostViewHolder).timelineItem
                if (item != null) {
                    ((payload as TimelineAdapter).onClickTimelineItem as TimelineFragment).openTimelineItem(item)
                }
            }
            11 -> {
                val item = (target as ArticleTimelineViewHolder2).timelineItem
                if (item != null) {
                    ((payload as TimelineAdapter).onClickTimelineItem as TimelineFragment).openTimelineItem(item)
                }
            }
            12 -> {
                val item = (target as PageTimelineViewHolder).timelineItem
                if (item != null) {
                    ((payload as TimelineAdapter).onClickTimelineItem as TimelineFragment).openTimelineItem(item)
                }
            }
            13 -> {
                val item = (target as TimelineItemFragment).timelineItem
                if (item != null) {
                    ((payload as TimelineAdapter).onClickTimelineItem as TimelineFragment).openTimelineItem(item)
                }
            }
            15 -> {
                val vm = (target as ShareItemActivity).viewModel
                vm.searchText.value = ""
                // launch returns at once, so the navigation below runs without waiting for the
                // empty-query collector to finish.
                vm.viewModelScope.launch { SearchResultCollector(vm, "", 0, true).run(this) }
                (payload as Navigator).navigate("select_target")
            }
            18 -> {
                val wrapper = (target as PageViewHolder).currentItem
                if (wrapper != null) {
                    (payload as PageAdapter).pageItemClickedHandler.onPageAction(wrapper.page)
                }
            }
            else -> {
                // Every kind not listed lands here; a null target passes the nullable cast but
                // fails the check, so the payload is not run.
                if ((target as Result?) is ErrorMessageResult) {
                    (payload as () -> Any?).invoke()
                }
            }
        }
        return Unit
    }
}
