// app.story.render.StoryRenderLambda as a whole: its two remaining kinds are library internals (0: a Compose Box placing
// its children, 1: a Material checkbox drawing its box and check mark); the constructed kinds stand as AttachmentMenuAction
// and ContactListItems. Nothing constructs or names the class, so it is kept here, out of the build.
package app.story.render

import android.graphics.Path

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.persistence.data.Attachment

import i5.AttachmentStatusChecks

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import app.sync2.AttachmentStatus
import app.sync2.AttachmentStatusDownloading
import app.sync2.AttachmentStatusFailed
import app.sync2.AttachmentStatusPending
import app.sync2.AttachmentStatusUploading

import androidx.compose.runtime.MutableState as l1_2
import androidx.compose.runtime.State as o3_2

import app.database.converter.AttachmentItem

/**
 * Each kind reads the seven untyped fields through its own casts, so a field's meaning depends on
 * kind. Kind 0 takes callbackSource as the placeables, stateSource as the measurables,
 * progressSource as the measure scope, storyModel and layoutState as width and height refs, and
 * owner as the alignment. Kind 1 reads stateSource, progressSource, storyModel, layoutState and
 * owner as State values for two colors, the check color and two progress numbers, and
 * callbackSource as the path holder. A mismatch throws ClassCastException in invoke.
 */
class StoryRenderLambdaLibraryCases(
    @JvmField val callbackSource: Any?,
    @JvmField val stateSource: Any?,
    @JvmField val progressSource: Any?,
    @JvmField val storyModel: Any?,
    @JvmField val layoutState: Any?,
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Any kind other than 0 or 1 falls through and returns Unit without doing anything.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                var index = 0
                val scope = o as y2.w0_2
                val placeables = callbackSource as Array<y2.x0_2?>
                val measurables = stateSource as List<*>
                val measureScope: y2.r_2 = progressSource as y2.m0_2
                val width = storyModel as Ref.IntRef
                val height = layoutState as Ref.IntRef
                val alignment = owner as g2.d_2
                // index advances with each placeable, so measurables needs at least as many
                // entries as the array has, and a null placeable fails the non-null cast.
                // width.element and height.element are read on each pass, so they hold whatever
                // the refs contain when invoke runs.
                for (placeable in placeables) {
                    u_2.b(
                        scope,
                        placeable as y2.x0_2,
                        measurables[index] as y2.i0_2,
                        measureScope.layoutDirection,
                        width.element,
                        height.element,
                        alignment
                    )
                    index++
                }
                return Unit
            }
            1 -> {
                val drawScope = o as n2.g_2
                // Flooring makes the stroke a whole number: a raw value of 2.6 gives strokeWidth
                // 2.0 and halfStroke 1.0.
                val strokeWidth = Math.floor(drawScope.x(s1.m0_2.d).toDouble()).toFloat()
                val backgroundColor = ((stateSource as o3_2<*>).value as l2.s_2).a
                val borderColor = ((progressSource as o3_2<*>).value as l2.s_2).a
                val cornerRadius = drawScope.x(s1.m0_2.e)
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = n2.k_2(strokeWidth, 0.0f, 0, 0, 30)
                val size = k2.f_2.d(drawScope.e())
                // When the two .a values are equal, one fill covers the whole size; otherwise an
                // inset fill and a separate outline are drawn.
                val sameColor = backgroundColor == borderColor
                val fill = n2.j_2.a
                if (sameColor) {
                    n2.g_2.V(
                        drawScope,
                        backgroundColor,
                        0L,
                        com.bumptech.glide.d_2.e(size, size),
                        y.d_2.b(cornerRadius, cornerRadius),
                        fill,
                        226
                    )
                } else {
                    val innerTopLeft = a.c_2.b(strokeWidth, strokeWidth)
                    // With size 20 and strokeWidth 2, the fill starts at (2, 2) with side 16 and
                    // radius max(0, cornerRadius - 2).
                    val innerSizeValue = size - strokeWidth * 2
                    val innerSize = com.bumptech.glide.d_2.e(innerSizeValue, innerSizeValue)
                    val innerRadius = Math.max(0.0f, cornerRadius - strokeWidth)
                    n2.g_2.V(
                        drawScope,
                        backgroundColor,
                        innerTopLeft,
                        innerSize,
                        y.d_2.b(innerRadius, innerRadius),
                        fill,
                        224
                    )
                    // The outline is inset by half a stroke: for size 20 and stroke 2 it starts at
                    // (1, 1) with side 18 and radius cornerRadius - 1.
                    val borderTopLeft = a.c_2.b(halfStroke, halfStroke)
                    val borderSizeValue = size - strokeWidth
                    val borderSize = com.bumptech.glide.d_2.e(borderSizeValue, borderSizeValue)
                    val borderRadius = cornerRadius - halfStroke
                    n2.g_2.V(
                        drawScope,
                        borderColor,
                        borderTopLeft,
                        borderSize,
                        y.d_2.b(borderRadius, borderRadius),
                        borderStroke,
                        224
                    )
                }

                val checkColor = ((storyModel as o3_2<*>).value as l2.s_2).a
                val drawProgress = ((layoutState as o3_2<*>).value as Number).toFloat()
                val morphProgress = ((owner as o3_2<*>).value as Number).toFloat()
                val checkPath = callbackSource as s1.i0_2
                val checkStroke = n2.k_2(strokeWidth, 0.0f, 2, 0, 26)
                val checkSize = k2.f_2.d(drawScope.e())
                val midX = oq.p_2.K(0.4f, 0.5f, morphProgress)
                val midY = oq.p_2.K(0.7f, 0.5f, morphProgress)
                val startY = oq.p_2.K(0.5f, 0.5f, morphProgress)
                val endY = oq.p_2.K(0.3f, 0.5f, morphProgress)
                (checkPath.a as l2.g_2).c()
                val path = checkPath.a
                val pathHolder = path as l2.g_2
                // The x positions of the ends are fixed at 0.2 and 0.8 of checkSize, which is 4
                // and 16 when checkSize is 20. The y values and the middle x come from K with
                // morphProgress, and c() is called on the holder just before.
                pathHolder.a.moveTo(0.2f * checkSize, startY * checkSize)
                val androidPath = pathHolder.a
                androidPath.lineTo(midX * checkSize, midY * checkSize)
                androidPath.lineTo(0.8f * checkSize, checkSize * endY)
                val measure = checkPath.b
                val measuredPath: Path?
                if (path != null) {
                    if (path !is l2.g_2) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    measuredPath = path.a
                } else {
                    measuredPath = null
                }
                // The path being measured is the one just rebuilt, so the measured length follows
                // the current morphProgress.
                measure.a.setPath(measuredPath, false)
                val segment = checkPath.c
                (segment as l2.g_2).c()
                // The second argument scales the measured length by drawProgress: a length of 30
                // gives 15 at progress 0.5, 0 at progress 0 and the full 30 at progress 1.
                measure.a(0.0f, measure.a.length * drawProgress, segment)
                // The path drawn is checkPath.c, the segment passed to measure.a on the previous
                // line, using checkColor and checkStroke.
                drawScope.u(checkPath.c, checkColor, 1.0f, checkStroke, null, 3)
                return Unit
            }
        }
        return Unit
    }
}
