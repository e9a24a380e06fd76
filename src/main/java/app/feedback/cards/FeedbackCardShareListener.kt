package app.feedback.cards

import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity

/**
 * A tap on a culture card (branch 14 of the merged app.activitybase.DispatchingClickListener):
 * shares the card's image from the cache directory through the app's own share screen.
 */
class FeedbackCardShareListener(
    private val viewHolder: FeedbackCardViewHolder,
    private val card: FeedbackCard
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The click listener must be a FeedbackCultureCardsActivity or this cast throws.
        val navigator = (viewHolder.feedbackCardClickListener as FeedbackCultureCardsActivity).intentNavigator
        val shareFeedbackCardIntent = Intent(navigator.activity, ShareReceiverActivity::class.java).apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, "/${viewHolder.cacheDir}/${card.imageFileName}".toUri())
        }
        navigator.startActivity(shareFeedbackCardIntent)
    }
}
