package likes

import com.quaranix.messenger.android.feature.likes.LikesViewModel

suspend fun LikeUIItem.updateCount(viewModel: LikesViewModel) {
    val actualCount = viewModel.repository.memoryDatabase.pendingItemDao()
        .countLikes(viewModel.targetId, viewModel.targetType)

    // Only reload from the server once enough likes are stored locally
    if (actualCount >= 20
        && !viewModel.targetId.isNullOrBlank()
        && !viewModel.targetType.isNullOrBlank()
    ) {
        // The local count is passed as count so the load is not forced.
        viewModel.repository.loadLikes(false, viewModel.targetRef, actualCount)
    }
}
