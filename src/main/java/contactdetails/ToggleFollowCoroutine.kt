/*
 * Follows or unfollows a user through the subscriptions API, depending on the current
 * loadingState. The state changes only after a successful response, and refreshTrigger is then set
 * to true. Any other state sends no request.
 */
package contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.Subscription

suspend fun ContactDetailsViewModel.toggleFollow(
    userId: String
) {
    try {
        // Only FOLLOWING and NOT_FOLLOWING act; states such as ME, or a null value, fall through
        // to the early return.
        when (loadingState.value) {
            FollowState.FOLLOWING -> {
                val response = contactsInteractor.api
                    .deleteSubscription(sharedPrefsStorage.userId, userId)
                // On an unsuccessful response, the state stays as it is and no error is reported.
                if (response.isSuccessful) {
                    // postValue hands the value to the main thread, so this works even when the
                    // coroutine runs on a background dispatcher.
                    loadingState.postValue(FollowState.NOT_FOLLOWING)
                    invalidationTracker.refreshTrigger.postValue(true)
                }
            }
            FollowState.NOT_FOLLOWING -> {
                val currentUserId = sharedPrefsStorage.userId
                val subscription = Subscription(
                    targetId = userId,
                    senderId = userId,
                    targetType = "user",
                    userId = currentUserId
                )
                val response = contactsInteractor.api.addSubscription(
                    currentUserId,
                    subscription
                )
                if (response.isSuccessful) {
                    loadingState.postValue(FollowState.FOLLOWING)
                    invalidationTracker.refreshTrigger.postValue(true)
                }
            }
            else -> return
        }
    } catch (e: Exception) {
        // Exceptions from either request go to the error handler, and loadingState keeps its
        // previous value.
        errorHandler.handle(e)
    }
}
