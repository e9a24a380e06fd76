package com.quaranix.messenger.android.ui.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

import app.listing.SmootherScroller

class SmootherScrollingLinearLayoutManager(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false,
    private var duration: Int = 300,
    @JvmField val smoothEnabled: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * The Java callers' form: orientation, reverse layout and smooth scrolling, where each bit set
     * in defaultsMask (2 orientation, 4 reverse layout, 8 duration, 16 smooth scrolling) takes
     * that parameter's default instead, as Kotlin's default arguments do.
     */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean, smoothEnabled: Boolean, defaultsMask: Int) : this(
        context,
        if (defaultsMask and 2 != 0) VERTICAL else orientation,
        if (defaultsMask and 4 != 0) false else reverseLayout,
        300,
        if (defaultsMask and 16 != 0) false else smoothEnabled,
    )

    /**
     * The metrics are read once at construction, so later rotation or resizing does not update
     * screenHeight.
     */
    @JvmField val displayMetrics = DisplayMetrics().apply {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(this)
    }
    @JvmField val screenHeight = displayMetrics.heightPixels

    /**
     * With no child laid out there is nothing to measure an item height from, so the request is
     * dropped.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val child = recyclerView.getChildAt(0) ?: return
        val itemHeight = child.height
        val currentPosition = recyclerView.getChildLayoutPosition(child)
        val positionDelta = abs(currentPosition - position)
        // If the target equals the current position the direction is -1, but the delta is then
        // zero and the jump branch is never taken.
        val scrollDirection = if((currentPosition - position) > 0) 1 else -1 // 1 => target above, -1 => target below

        // Example: from position 120 to position 10 the direction is 1, so it jumps to 15 and
        // smooth-scrolls the last 5 items.
        if(positionDelta > 50) { // far away: jump close to the target first, then scroll the rest smoothly
            val compensatedPosition = position + (scrollDirection * 5)
            // The duration is halved for the smooth part of a far jump and restored afterwards.
            val fullDuration = duration
            scrollToPosition(compensatedPosition)
            // The 50 ms delay lets the jump lay out before the smooth scroll starts from the new
            // position.
            recyclerView.postDelayed({
                duration = fullDuration / 2
                scrollToChildSmooth(
                    compensatedPosition,
                    position,
                    itemHeight,
                    child,
                    recyclerView
                )
                duration = fullDuration
            }, 50)
        } else {
            scrollToChildSmooth(
                currentPosition,
                position,
                itemHeight,
                child,
                recyclerView
            )
        }
    }

    fun scrollToChildSmooth(
        currentPosition: Int,
        targetPosition: Int,
        itemHeight: Int,
        child: View,
        recyclerView: RecyclerView
    ) {
        // The distance is item height times position difference, for example 80 px times 5 is 400
        // px. A zero result falls back to the child's y offset.
        val smoothScroller = SmootherScroller(
            this,
            recyclerView.context,
            abs(itemHeight * (currentPosition - targetPosition)).takeIf { it != 0 } ?: abs(child.y).toInt(),
            duration
        )
        smoothScroller.targetPosition = targetPosition
        startSmoothScroll(smoothScroller)
    }
}
