package app.snackbar

/**
 * The home screen's snackbar holder (HomeActivity.snackBarFactory), which HomeSnackbarHandler reads as a
 * DefaultSnackBarFactory. Written from that caller: no file of the first commit holds it.
 */
interface SnackBarFactory
