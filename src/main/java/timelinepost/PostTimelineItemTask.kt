package timelinepost

import app.timeline.create.SubmitTimelineItemCoroutine
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The post that CreateTimelineItemActivity launches on its view model when the post menu item is
 * chosen: the text goes out through SubmitTimelineItemCoroutine, which sets uploadStatus to
 * COMPLETED or FAILED. The author is the signed-in user, whose id the service reads from the
 * session itself; the launching activity hands it over with the text.
 */
class PostTimelineItemTask(
    val model: CreateTimelineItemViewModel,
    val authorId: String,
    val postText: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.SubmitTimelineItemCoroutine(postText, "")
    }
}
