package app.snackbar

import android.view.View

/**
 * A snackbar's action button: a tap runs [action] (Snackbar.setAction then closes the bar). [kind] tells the call
 * sites apart. Written from its caller (HomeSnackbarHandler): no file of the first commit holds it.
 */
class SnackBarActionListener(val action: () -> Unit, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        action()
    }
}
