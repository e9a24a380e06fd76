package app.util

import android.view.View
import android.view.ViewGroup

/**
 * Measures and lays out a view that is not attached (a decoration's header) as a child of [parent]:
 * full parent width less its padding, height from the view's own layout params.
 */
fun View.measureInParent(parent: ViewGroup) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
    val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, params.width)
    val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, params.height)
    measure(childWidth, childHeight)
    layout(0, 0, measuredWidth, measuredHeight)
}
