package app.errors

/**
 * The error callback CoyoApplication installs at class load, before injection and logging are set
 * up (onCreate then replaces it with ThrowableLogger): it only prints the error's stack trace.
 * Written from its caller: no file of the first commit holds it.
 */
object DefaultErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
