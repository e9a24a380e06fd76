/*
 * Walks three kinds of containers by position through one iterator, with kind choosing the cast on
 * each call. ItemSource and IdentityArraySet are read-only, while for a ViewGroup remove() deletes
 * the child that next() just returned.
 */
package app.ui.collect

import android.view.ViewGroup
import androidx.compose.runtime.collection.IdentityArraySet

internal class CollectionIterator(
    private val source: Any,
    private val kind: Int, // 0 = ItemSource, 1 = IdentityArraySet, 2 = ViewGroup
) : MutableIterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = when (kind) {
        0 -> index < (source as ItemSource).size()
        1 -> index < (source as IdentityArraySet<*>).size
        else -> index < (source as ViewGroup).childCount
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> (source as ItemSource).get(index++)
            1 -> (source as IdentityArraySet<*>).values[index++] as Any
            else -> (source as ViewGroup).getChildAt(index++) ?: throw IndexOutOfBoundsException()
        }
    }

    override fun remove() {
        when (kind) {
            0, 1 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            else -> {
                // Stepping back first points index at the child just returned, and the next call
                // to next() then reads the child that shifted into that slot.
                index--
                (source as ViewGroup).removeViewAt(index)
            }
        }
    }
}
