package comments

/**
 * The comment list's default item-count callback: it does nothing until a screen sets its own.
 * Written from its caller, CommentsFragment.onItemsChanged.
 */
object EmptyItemsChangedCallback : (Int) -> Unit {
    override fun invoke(count: Int) {
    }
}
