/*
 * A click listener whose action code selects its effect. Action 0 triggers the activity's back
 * handling, and any other value reloads like counts for the activity's current item in its view
 * model.
 */
package app.timeline.details

import android.view.View
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import kotlinx.coroutines.launch

class TimelineDetailsClickListener(
    private val activity: TimelineDetailsActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {
                // The click does nothing when the activity has no item loaded or the item has no
                // timelineItem.
                activity.timelineItemWithAttachment?.let {
                    it.timelineItem?.let { timelineItem ->
                        val model = activity.viewModel
                        model.launch {
                            loadLikeCountsCoroutine(model, timelineItem)
                        }
                    }
                }
            }
        }
    }
}
