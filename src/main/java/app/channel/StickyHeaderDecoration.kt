/*
 * Reserves space for and draws one shared header view beside RecyclerView items that a subclass
 * picks through hasHeader. For each such child, updateHeader lets the subclass fill the header for
 * that child. The header is then measured against the parent before its height is read.
 * getItemOffsets and onDraw repeat this order, so spacing and drawing use the same measured
 * header.
 */
package app.channel

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.measureInParent

abstract class StickyHeaderDecoration(
    val offset: Float = 0f,
    val drawAbove: Boolean = true,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        child: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (hasHeader(child, parent)) {
            updateHeader(child, parent)
            val header = getHeaderView()
            header.measureInParent(parent)
            // The inset is always on top, even when drawAbove is false and the header is drawn
            // below the child.
            outRect.set(0, getHeaderHeight(), 0, 0)
        }
    }

    final override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasHeader(child, parent)) {
                updateHeader(child, parent)
                val header = getHeaderView()
                header.measureInParent(parent)
                // Saving and restoring keeps each translation from shifting the headers of later
                // children.
                canvas.save()
                // With child.y 200, height 80 and a 40px header, above gives 160 and below gives
                // 280, before adding offset.
                val translationY = when (drawAbove) {
                    true -> child.y - getHeaderHeight()
                    false -> child.y + child.height
                }
                canvas.translate(0f, translationY + offset)
                header.draw(canvas)
                canvas.restore()
            }
        }
    }

    open fun updateHeader(child: View, parent: RecyclerView) = Unit

    abstract fun hasHeader(child: View, parent: RecyclerView): Boolean

    abstract fun getHeaderView(): View

    /**
     * With margin params this is the view's measured height plus its vertical margins. Otherwise
     * it is the layout params height, or 0 without params.
     */
    fun getHeaderHeight(): Int {
        return with(getHeaderView()) {
            val layoutParams = layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                height + layoutParams.bottomMargin + layoutParams.topMargin
            } else {
                layoutParams?.height ?: 0
            }
        }
    }

    companion object {
        @JvmStatic
        fun getViewPosition(child: View): Int {
            // This throws if the child's layout params are not RecyclerView.LayoutParams.
            return (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        }
    }
}
