package zf

/**
 * The app-wide error callback that CoyoApplication sets: a printer at class load, then the logger
 * once injection has finished. Written from those two callers: no file of the first commit holds it,
 * and no served library has a static `(Throwable) -> Unit` hook of this shape.
 */
object AppErrorCallback {
    @JvmField
    var callback: (Throwable) -> Any? = {}
}
