@file:JvmName("UnitExtensionsKt")

package app.image

import android.content.Context
import androidx.core.content.ContextCompat
import app.attachments.ui.RoundedGradientDrawable
import util.dp

/** The chat bubble shapes: the side, and the bubble's place in a run of messages. */
enum class BubblePosition {
    LEFT_START,
    LEFT_IN_BETWEEN,
    LEFT_END,
    LEFT_SINGLE,
    RIGHT_START,
    RIGHT_IN_BETWEEN,
    RIGHT_END,
    RIGHT_SINGLE,
}

/** This many density-independent pixels in screen pixels. */
fun dp(value: Int): Int = value.dp

fun getColorCompat(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/**
 * A chat bubble in [colorRes] for [position]: the corners toward the message's side are small where
 * the bubble joins the bubble before or after it in the run, all other corners round; with
 * [borderColorRes] a 1 dp outline. [startShader] is taken for the callers' parameter list; this
 * drawable is flat.
 */
@Suppress("UNUSED_PARAMETER")
fun bubbleDrawable(
    context: Context,
    position: BubblePosition,
    colorRes: Int,
    borderColorRes: Int?,
    startShader: Boolean
): RoundedGradientDrawable {
    val round = dp(16).toFloat()
    val joined = dp(4).toFloat()
    val drawable = when (position) {
        BubblePosition.LEFT_START -> RoundedGradientDrawable(round, round, round, joined)
        BubblePosition.LEFT_IN_BETWEEN -> RoundedGradientDrawable(joined, round, round, joined)
        BubblePosition.LEFT_END -> RoundedGradientDrawable(joined, round, round, round)
        BubblePosition.LEFT_SINGLE, BubblePosition.RIGHT_SINGLE -> RoundedGradientDrawable(round, round, round, round)
        BubblePosition.RIGHT_START -> RoundedGradientDrawable(round, round, joined, round)
        BubblePosition.RIGHT_IN_BETWEEN -> RoundedGradientDrawable(round, joined, joined, round)
        BubblePosition.RIGHT_END -> RoundedGradientDrawable(round, joined, round, round)
    }
    drawable.setColor(getColorCompat(context, colorRes))
    if (borderColorRes != null) {
        drawable.setStroke(dp(1), getColorCompat(context, borderColorRes))
    }
    return drawable
}
