package app.utils

import android.view.View

/**
 * Hides the view and gives up its layout space.
 */
fun View.gone() {
    visibility = View.GONE
}
