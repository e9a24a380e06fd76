/*
 * Suspends while the given view model runs its likes-and-comments polling.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

internal suspend fun modelInitCoroutine(viewModel: TimelineDetailsViewModel){
    viewModel.pollLikesAndComments()
}
