/*
 * Runs the suspending block and returns its result unchanged.
 */
package app.community

suspend fun ContinuationWrapper2(block: suspend () -> Any?): Any? = block()
