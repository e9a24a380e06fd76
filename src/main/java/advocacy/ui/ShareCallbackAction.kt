package advocacy.ui

/**
 * The share screen's remembered adapter of a one-argument share callback to a click: kind 1
 * calls [callback] with Unit (the images preview's Instagram share).
 */
class ShareCallbackAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Unit {

    override fun invoke() {
        callback(Unit)
    }
}
