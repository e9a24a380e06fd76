/*
 * Runnable that, in mode 0, finds the list rows at least 75% on screen and launches view tracking
 * for each one; any other mode just asks the fragment to schedule a refresh. Errors in the
 * measuring pass are logged rather than thrown.
 */
package timeline2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import app.logging.Logger
import timeline2.TimelineItemBaseViewHolder as BaseTimelineItemViewHolder

class ItemVisibilityChecker(val fragment: TimelineFragment, val mode: Int): Runnable {
    override fun run() {
        when(mode) {
            0-> {
                runCatching {
                    // Flushes pending data-binding work first so the visible positions reflect the
                    // latest bound data.
                    fragment.binding.executePendingBindings()
                    val layoutManagerObj = fragment.layoutManager.value as LinearLayoutManager
                    val first = layoutManagerObj.findFirstVisibleItemPosition()
                    val last = layoutManagerObj.findLastVisibleItemPosition()
                    val rv = Rect()
                    fragment.binding.recyclerView.getGlobalVisibleRect(rv)
                    (first..last).forEach {position->
                        val view = (fragment.layoutManager.value as LinearLayoutManager).findViewByPosition(position)
                        if (view != null) {
                            val viewHolder = fragment.binding.recyclerView.findContainingViewHolder(view)
                            // Only timeline item holders get a base holder; other row types stay
                            // null and are skipped below.
                            val baseHolder = (if (viewHolder is BaseTimelineItemViewHolder) fragment.binding.recyclerView.findContainingViewHolder(view) as BaseTimelineItemViewHolder else null)
                            if (viewHolder != null && baseHolder != null) {
                                val rect = Rect()
                                val globalVisibility = view.getLocalVisibleRect(rect)
                                // Percentage of the measured height inside the local visible rect,
                                // e.g. 300 of 400 px gives 75.0; a view with no visible part
                                // counts as 0.
                                val visibleHeight = if (globalVisibility) rect.height().toDouble() / view.measuredHeight * 100 else 0.0
                                // Track the item once at least 75% of its height is visible
                                if (visibleHeight >= 75.0) {
                                    // Each qualifying row gets its own coroutine on the fragment,
                                    // so tracking does not hold up the loop.
                                    fragment.launch {
                                        trackTimelineItemView(view, viewHolder, fragment, baseHolder)
                                    }
                                }
                            }
                        }
                    }
                }.onFailure {
                    Logger.error(it)
                }
            }
            else-> {
                fragment.scheduleRefresh()
            }
        }
    }

}
