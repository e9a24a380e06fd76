// Stands in for otaliastudios Autocomplete's AutocompletePopup (com.otaliastudios:autocomplete, not served
// here): a PopupWindow under the anchor that does not take the keyboard from it.
package com.otaliastudios.autocomplete

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class AutocompletePopup(context: Context) {
    val popupWindow = PopupWindow(context).apply {
        isFocusable = false
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    val isShowing: Boolean get() = popupWindow.isShowing

    /** Shows [content] under [anchor], as wide as it; a popup already showing only follows the anchor. */
    fun show(anchor: View, content: View) {
        popupWindow.width = anchor.width
        if (popupWindow.isShowing) {
            popupWindow.update(anchor, anchor.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            popupWindow.contentView = content
            popupWindow.showAsDropDown(anchor)
        }
    }

    fun dismissPopup() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }
}
