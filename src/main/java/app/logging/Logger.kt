package app.logging

import timber.log.Timber

/**
 * The app's log front: every call goes to Timber, so what is logged depends on the trees planted
 * at start-up. Kotlin callers use it as `Logger.log(...)`; Java callers reach the same object
 * through INSTANCE or one of its other handles (instance, root, tree, shared, logger).
 */
object Logger {
    @JvmField val instance: Logger = this
    @JvmField val root: Logger = this
    @JvmField val tree: Logger = this
    @JvmField val shared: Logger = this
    @JvmField val logger: Logger = this
    @JvmField val log: Logger = this

    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun log(t: Throwable?) = Timber.d(t)
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun d(t: Throwable?) = Timber.d(t)
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun warning(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun warning(t: Throwable?) = Timber.w(t)
    fun w(t: Throwable?) = Timber.w(t)
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun error(t: Throwable?) = Timber.e(t)
    fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun error(message: String?, t: Throwable?) = Timber.e(t, message)
    fun e(t: Throwable?) = Timber.e(t)
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun exception(t: Throwable?) = Timber.e(t)
    fun logError(t: Throwable?) = Timber.e(t)
    fun logException(t: Throwable?) = Timber.e(t)
    fun report(t: Throwable?) = Timber.e(t)
    fun reportHandledException(t: Throwable?) = Timber.e(t)
}
