// Replaces AndroidX's recyclerview-selection (not served here): maps a list position to its selection key and back.
package androidx.recyclerview.selection

import androidx.recyclerview.widget.RecyclerView

abstract class ItemKeyProvider<K>(val scope: Int) {
    abstract fun getKey(position: Int): K?

    /** The key's position; a provider that cannot tell gives NO_POSITION and the whole list redraws. */
    open fun getPosition(key: K): Int = RecyclerView.NO_POSITION

    companion object {
        const val SCOPE_MAPPED = 0
        const val SCOPE_CACHED = 1
    }
}
