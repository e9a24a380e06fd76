// Stands in for RoundedCornersTransformation of wasabeef's glide-transformations (jp.wasabeef:glide-transformations,
// not served here): a Glide BitmapTransformation that rounds the chosen corners of a bitmap, inset by a margin.
// Only the members the app calls: the (radius, margin, cornerType) constructor and the CornerType enum.
package jp.wasabeef.glide.transformations

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the chosen corners by filling one rounded-rect path, inset by the margin, with a shader
 * of the source bitmap; equal radius, margin and corner type make equal transformations, as in the
 * library.
 */
class RoundedCornersTransformation @JvmOverloads constructor(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    /**
     * Unlike the library, which also has OTHER_* and DIAGONAL_* corner types, this enum has only
     * the single corners, the sides and ALL.
     */
    enum class CornerType { ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        val path = Path()
        path.addRoundRect(rect, cornerRadii(), Path.Direction.CW)
        val canvas = Canvas(bitmap)
        canvas.drawPath(path, paint)
        canvas.setBitmap(null)
        return bitmap
    }

    // Radii as Path wants them: x/y pairs for top-left, top-right, bottom-right, bottom-left.
    private fun cornerRadii(): FloatArray {
        val r = radius.toFloat()
        val (topLeft, topRight, bottomRight, bottomLeft) = when (cornerType) {
            CornerType.ALL -> listOf(r, r, r, r)
            CornerType.TOP_LEFT -> listOf(r, 0f, 0f, 0f)
            CornerType.TOP_RIGHT -> listOf(0f, r, 0f, 0f)
            CornerType.BOTTOM_LEFT -> listOf(0f, 0f, 0f, r)
            CornerType.BOTTOM_RIGHT -> listOf(0f, 0f, r, 0f)
            CornerType.TOP -> listOf(r, r, 0f, 0f)
            CornerType.BOTTOM -> listOf(0f, 0f, r, r)
            CornerType.LEFT -> listOf(r, 0f, 0f, r)
            CornerType.RIGHT -> listOf(0f, r, r, 0f)
        }
        return floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Leaves out the diameter that the library's cache key includes, so cached results are
        // keyed differently from the library's.
        messageDigest.update("$ID$radius$margin$cornerType".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin &&
            other.cornerType == cornerType

    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal * 10

    override fun toString(): String = "RoundedTransformation(radius=$radius, margin=$margin, cornerType=$cornerType)"

    private companion object {
        const val ID = "jp.wasabeef.glide.transformations.RoundedCornersTransformation.1"
    }
}
