// Stands in for otaliastudios Autocomplete's AutocompletePopup (com.otaliastudios:autocomplete, not served
// here): a PopupWindow under the anchor view that does not take the keyboard from it.
package com.otaliastudios.autocomplete

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class AutocompletePopup(context: Context) {
    val popupWindow = PopupWindow(context).apply {
        isFocusable = false
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
    }

    var anchorView: View? = null
    var gravity = Gravity.NO_GRAVITY
    var width = ViewGroup.LayoutParams.WRAP_CONTENT
    var height = ViewGroup.LayoutParams.WRAP_CONTENT
    var maxWidth = Int.MAX_VALUE
    var maxHeight = Int.MAX_VALUE

    val isShowing: Boolean get() = popupWindow.isShowing

    /**
     * Shows [content] under the anchor view; a popup already showing only follows the anchor. As in a drop-down
     * list, a wrapping or matching width is the anchor's width; fixed sizes are held to the maxima.
     */
    fun show(content: View) {
        val anchor = checkNotNull(anchorView) { "AutocompletePopup needs an anchor view" }
        val w = minOf(if (width < 0) anchor.width else width, maxWidth)
        val h = if (height < 0) height else minOf(height, maxHeight)
        if (popupWindow.isShowing) {
            popupWindow.update(anchor, w, h)
        } else {
            popupWindow.contentView = content
            popupWindow.width = w
            popupWindow.height = h
            popupWindow.showAsDropDown(anchor, 0, 0, gravity)
        }
    }

    fun dismissPopup() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }
}
