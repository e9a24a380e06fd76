package app.media

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose's modifiers and shapes that take dp or colour values, for the Java composables of this
 * app, which cannot call their value-class forms. Sizes are in dp, colours as Compose packs them.
 */
object ComposeModifiers {

    @JvmStatic
    fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    /** Compose's aspectRatio (width to height [ratio]), its other parameter at its default. */
    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float) = modifier.aspectRatio(ratio)

    /** Compose's fillMaxWidth at its default fraction (the whole width). */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier) = modifier.fillMaxWidth()

    @JvmStatic
    fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** The same with Compose's default mask: a side whose bit is set in [defaults] keeps the default (none). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        padding(modifier, if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end, if (defaults and 8 != 0) 0f else bottom)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun roundedCorners(radius: Float) = RoundedCornerShape(radius.dp)

    /** A shape with each corner rounded by its own radius (dp), in Compose's order. */
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /** A fixed size given as a DpSize packs it (width's float bits high, height's low). */
    @JvmStatic
    fun dpSize(modifier: Modifier, size: Long) =
        modifier.width(Float.fromBits((size shr 32).toInt()).dp).height(Float.fromBits(size.toInt()).dp)

    /** A click handler with its defaults (enabled, no label, no role). */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)

    @JvmStatic
    fun borderStroke(width: Float, color: Long) = BorderStroke(width.dp, Color(color.toULong()))

    /** Compose's clickable; bit 0 of [defaults] set means [enabled] was left at its default (true). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int) =
        modifier.clickable(enabled = enabled || defaults and 1 != 0, onClick = onClick)

    @JvmStatic
    fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)

    /** Compose's wrapContentHeight; bit 0 of [defaults] set means [align] was left at its default (centred). */
    @JvmStatic
    fun wrapContentHeight(modifier: Modifier, align: Alignment.Vertical?, defaults: Int) =
        modifier.wrapContentHeight(if (defaults and 1 != 0 || align == null) Alignment.CenterVertically else align)

    /** The packed colour [color] with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The packed colour [color] as a Compose Color object (for arrays and lists of colours). */
    @JvmStatic
    fun color(color: Long): Any = Color(color.toULong())

    /** Compose's linear gradient brush; offsets as Compose packs them, tile mode by its value. */
    @JvmStatic
    fun linearGradient(colors: List<Color>, start: Long, end: Long, tileMode: Int): Brush = Brush.linearGradient(
        colors, offset(start), offset(end),
        when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
    )

    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Padding values with [horizontal] dp at the start and end (none at the top and bottom). */
    @JvmStatic
    fun horizontalPadding(horizontal: Float): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    /** A DpSize of [width] by [height] dp, packed as Compose packs it (width's float bits high). */
    @JvmStatic
    fun packedDpSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
