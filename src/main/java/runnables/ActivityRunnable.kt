package runnables

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a list to a position once its running animation ends: the create-post screen's
 * attachment observer builds it (kind 5) with the position of the newly added attachment.
 */
class ActivityRunnable(val position: Int, val kind: Int, val activity: Any?) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.smoothScrollToPosition(position)
    }
}
