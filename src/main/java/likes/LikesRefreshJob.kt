/*
 * Reloads the view model target's likes from page zero with clearCache set.
 */
package likes

import com.quaranix.messenger.android.feature.likes.LikesViewModel

private suspend fun LikesViewModel.doRefresh() {
    repository.loadLikes(
        clearCache = true,
        target = targetRef,
        page = 0,
    )
}
