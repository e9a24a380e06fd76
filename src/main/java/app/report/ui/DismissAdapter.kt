package app.report.ui

/**
 * The share route's remembered dismiss action: runs [onDismiss]. [variant] is the id the merged
 * lambda class of the first commit chose its branch by; this class holds the one branch (14) used.
 */
class DismissAdapter(private val onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") variant: Int) : () -> Unit {
    override fun invoke() = onDismiss()
}
