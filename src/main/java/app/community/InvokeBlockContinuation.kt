/*
 * Runs a suspending block once and returns its result unchanged.
 */
package app.community

internal suspend fun <T> invokeBlockContinuation(block: suspend () -> T): T = block()
