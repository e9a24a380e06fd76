package app.sync2

/**
 * Callbacks handed to SyncScope.handleResult. Written from its one caller
 * (ReceiveSsoCallbackViewModel): no file of the first commit holds it.
 */
object PermissionResult {
    /** Ignores the result: the caller only needs the sync to run. */
    val SUCCESS: (Boolean) -> Unit = {}
}
