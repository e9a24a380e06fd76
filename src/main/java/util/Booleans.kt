package util

/**
 * Reads a nullable flag (a saved-state argument, say) as a plain boolean: missing or null is false.
 * Written from its caller, NewsViewModel.loadPerApp.
 */
object Booleans {
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true
}
