package app.utils

import android.view.View

/**
 * Shows the view when [visible] is true, otherwise hides it and gives up its layout space.
 */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
