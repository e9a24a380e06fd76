package app.actions

/**
 * A screen's callback without arguments, selected by [kind]. Kind 27 is the home screen's maintenance notice's
 * OK: the notice only closes (its snackbar does that itself), so nothing more runs. Written from its caller
 * (HomeSnackbarHandler): no file of the first commit holds it.
 */
class ActivityCallback(val activity: Any, val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
