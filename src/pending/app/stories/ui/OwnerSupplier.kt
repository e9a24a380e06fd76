package app.stories.ui

import app.content.FeaturedPostRepository
import app.databinding.ActivityCreateTimelineItemBinding
import app.gestures.LocalGestureValues
import app.stories.ui.StoryBlock
import timeline2.TimelineFragment
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import kotlin.jvm.functions.Function0

/**
 * Each kind casts captured to its own type, so a mismatched pair throws ClassCastException. Kinds
 * above 17 fall to the else branch, which needs a ClassLoader. Side-effect kinds return Unit.
 */
class OwnerSupplier(
    val captured: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        else -> LocalGestureValues(captured as StoryBlock, 2)
    }
}
