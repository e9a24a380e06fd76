/*
 * Snaps placement to zero, clears the stored delta and marks placement finished.
 */
package app.sync

import geometry.GridOffset

internal suspend fun resetSyncCoroutine(host: ItemAnimation) {
    host.placementAnimation.snapTo(GridOffset.Zero)
    host.placementDelta = GridOffset.Zero
    host.isPlacementInProgress = false
}
