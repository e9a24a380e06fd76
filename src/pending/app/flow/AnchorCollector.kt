/*
 * Collects maps of position numbers to values and animates the target to the anchor found for the
 * key; a missing anchor throws IllegalArgumentException. Whether the animation finishes, fails or
 * is cancelled, the finally block sets the target's value.
 */
package app.flow

import app.animation.AnchorSpec
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

class AnchorCollector(
    private val key: Any?,
    private val target: AnchorTarget,
    private val spec: AnchorSpec,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val map = value as Map<Number, Any?>
        try {
            val anchor = FileDetailsDao.anchorValue(map, key)
                ?: throw IllegalArgumentException("The target value must have an associated anchor.")
            target.animateTo(anchor, spec)
        } finally {
            val currentIndex = target.anchor.current()
            // Anchors are matched with a half-pixel tolerance to absorb rounding.
            val matchingValue = map
                .entries
                .filter { (key, _) ->
                    abs(key.toFloat() - currentIndex) < 0.5f
                }
                .map { (_, value) -> value }
                .firstOrNull()
            // For example, a current position of 2.3 matches key 2 but not 3; with no match the
            // target's fallback value is used.
            val newValue = matchingValue ?: target.fallback.value
            target.setValue(newValue)
        }
    }

}
