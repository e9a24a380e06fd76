package app.snackbar

import com.google.android.material.snackbar.Snackbar

/**
 * Holds the snackbar last shown, so that the screen can close it later (HomeSnackbarHandler: the maintenance
 * notice, dismissed once maintenance ends). Written from that caller: no file of the first commit holds it.
 */
class DefaultSnackBarFactory : SnackBarFactory {
    lateinit var mSnackBar: Snackbar
}
