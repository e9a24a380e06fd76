/*
 * Animates an item's placement by the difference between its current animated offset and
 * startTime's packed offset, then marks placement finished. A stopped animation is first snapped
 * to startTime before the difference is taken.
 */
package app.sync

import animation.SpringCurve
import geometry.GridOffset
import java.util.concurrent.CancellationException
import offsets.gridOffset

internal suspend fun latencySyncCoroutine(host: ItemAnimation, startTime: Long) {
    try {
        val animation = host.placementAnimation
        // an interrupted animation keeps a spring spec, otherwise it uses the interruption spec
        val baseOp = if (animation.isRunning) {
            val currentOp = host.placementSpec
            if (currentOp is SpringCurve<*>) currentOp else PlacementDefaults.interruptionSpec
        } else {
            host.placementSpec
        }
        if (!animation.isRunning) {
            animation.snapTo(GridOffset(startTime))
        }
        // Both values pack x in the high 32 bits and y in the low 32 bits; for example, a start of
        // (10,20) and a current value of (15,25) give a change of (5,5).
        val endTimestamp = host.placementAnimation.value.packedValue
        val latencyChange = gridOffset(
            (endTimestamp shr 32).toInt() - (startTime shr 32).toInt(),
            (endTimestamp and 0xffffffffL).toInt() - (startTime and 0xffffffffL).toInt()
        )
        host.placementAnimation.animateTo(latencyChange, baseOp, block = {
            host.updatePlacementDelta(latencyChange)
        })
        // This line is reached only when animateTo returns without being cancelled.
        host.isPlacementInProgress = false
    } catch (e: CancellationException) {
        // a cancelled animation leaves the in-progress flag as it is
    }
}
