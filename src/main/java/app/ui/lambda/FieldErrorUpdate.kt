package app.ui.lambda

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.attachments.ui.booleanToVisibility

/**
 * Shows or hides a form's error text on the UI thread (the change-password screen posts it with
 * runOnUiThread): [visible] sets the view's visibility, and a non-zero [messageRes] its text,
 * read from the [fragment]'s resources.
 */
class FieldErrorUpdate(
    private val errorView: TextView,
    private val visible: Boolean,
    private val messageRes: Int,
    private val fragment: Fragment
) : Runnable {

    override fun run() {
        errorView.visibility = booleanToVisibility(visible)
        if (messageRes != 0) {
            errorView.text = fragment.getString(messageRes)
        }
    }
}
