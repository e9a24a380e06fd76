package app.comments

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class ToggleSubscriptionTask(
  private val subscribe: Boolean,
  private val viewModel: SubCommentsViewModel,
  private val targetId: String,
  private val targetType: TargetTypeEnum,
  private val subscriptionToken: String?
) {
    suspend fun run(): Unit {
        try {
            // On subscribe, the local store is marked after the remote call, so it stays unmarked
            // if that call throws; unsubscribe leaves the store unchanged.
            if (subscribe) {
                viewModel.subscriptionRepository.subscribe(targetType, targetId, subscriptionToken)
                viewModel.subscriptionStore.markSubscribed(targetId, targetType.value)
            } else {
                viewModel.subscriptionRepository.unsubscribe(targetType, targetId, subscriptionToken)
            }
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        }
    }
}
