@file:JvmName("ShapeDefaults")

package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes

/**
 * Corner shapes used by the app theme, from smallest to largest radius.
 */
// The set is filled in order small, medium, large, with radii 4, 6 and 8.
@JvmField
val shapes = Shapes(
    small = RoundedCornerShape(4),
    medium = RoundedCornerShape(6),
    large = RoundedCornerShape(8)
)
