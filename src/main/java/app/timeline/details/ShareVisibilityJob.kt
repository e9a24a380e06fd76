/*
 * Marks a story read through the interactor and posts the returned value to the view model's
 * loading LiveData.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

internal suspend fun shareVisibility(
        model: TimelineDetailsViewModel,
        itemId: String
) {
    val cont = model.timelineInteractor.markStoryRead(itemId)
    model.isLoadingLiveData.postValue(cont)
}
