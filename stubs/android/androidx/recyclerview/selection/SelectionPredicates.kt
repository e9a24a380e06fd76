// Replaces AndroidX's recyclerview-selection (not served here): the predicate that lets every row be selected.
package androidx.recyclerview.selection

object SelectionPredicates {
    @JvmStatic
    fun <K> createSelectAnything(): SelectionTracker.SelectionPredicate<K> = object : SelectionTracker.SelectionPredicate<K>() {
        override fun canSetStateForKey(key: K, nextState: Boolean) = true
        override fun canSelectMultiple() = true
    }
}
