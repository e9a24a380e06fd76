// Replaces AndroidX's recyclerview-selection (not served here): the keys a SelectionTracker holds, read-only.
package androidx.recyclerview.selection

class Selection<K> internal constructor(private val keys: Set<K>) : Iterable<K> {
    val size: Int get() = keys.size

    override fun iterator(): Iterator<K> = keys.toList().iterator()
}
