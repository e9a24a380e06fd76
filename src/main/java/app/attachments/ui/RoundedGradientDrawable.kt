package app.attachments.ui

import android.graphics.drawable.GradientDrawable

/**
 * A chat bubble's background: a filled rectangle whose four corners have their own radii (in
 * pixels), which the bubble's content (an image preview) reads to round its own corners alike.
 */
class RoundedGradientDrawable(
    val topLeftRadius: Float,
    val topRightRadius: Float,
    val bottomRightRadius: Float,
    val bottomLeftRadius: Float
) : GradientDrawable() {
    init {
        cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
        )
    }
}
