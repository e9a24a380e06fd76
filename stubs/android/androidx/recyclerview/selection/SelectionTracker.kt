// Replaces AndroidX's recyclerview-selection (not served here): the selected keys of a RecyclerView. A long press
// on a row selects it; while something is selected, a tap on a row toggles it instead of clicking it. Observers
// hear of each change and the adapter redraws the changed rows. No band or mouse selection, no saved state.
package androidx.recyclerview.selection

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class SelectionTracker<K : Any> private constructor(
    private val keyProvider: ItemKeyProvider<K>,
    private val predicate: SelectionPredicate<K>,
) {
    private val keys = LinkedHashSet<K>()
    private val observers = ArrayList<SelectionObserver<K>>()

    /** The selected keys; a live view, it follows later changes. */
    val selection: Selection<K> = Selection(keys)

    fun hasSelection(): Boolean = keys.isNotEmpty()

    fun isSelected(key: K?): Boolean = key != null && key in keys

    fun addObserver(observer: SelectionObserver<K>) {
        observers.add(observer)
    }

    /** Selects the key unless the predicate refuses it; with single selection the others go first. */
    fun select(key: K): Boolean {
        if (key in keys || !predicate.canSetStateForKey(key, true)) return false
        if (!predicate.canSelectMultiple()) keys.toList().forEach { setState(it, false) }
        setState(key, true)
        notifySelectionChanged()
        return true
    }

    fun deselect(key: K): Boolean {
        if (key !in keys || !predicate.canSetStateForKey(key, false)) return false
        setState(key, false)
        notifySelectionChanged()
        return true
    }

    fun clearSelection(): Boolean {
        if (keys.isEmpty()) return false
        keys.toList().forEach { setState(it, false) }
        notifySelectionChanged()
        return true
    }

    private fun setState(key: K, selected: Boolean) {
        if (selected) keys.add(key) else keys.remove(key)
        observers.forEach { it.onItemStateChanged(key, selected) }
    }

    private fun notifySelectionChanged() {
        observers.forEach { it.onSelectionChanged() }
    }

    private fun toggle(key: K) {
        if (key in keys) deselect(key) else select(key)
    }

    abstract class SelectionObserver<K> {
        open fun onItemStateChanged(key: K, selected: Boolean) {}
        open fun onSelectionChanged() {}
    }

    abstract class SelectionPredicate<K> {
        abstract fun canSetStateForKey(key: K, nextState: Boolean): Boolean
        abstract fun canSelectMultiple(): Boolean
    }

    @Suppress("UNUSED_PARAMETER")
    class Builder<K : Any>(
        selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        storage: StorageStrategy<K>,
    ) {
        private var predicate: SelectionPredicate<K> = SelectionPredicates.createSelectAnything()

        fun withSelectionPredicate(predicate: SelectionPredicate<K>): Builder<K> = apply { this.predicate = predicate }

        /** The tracker, wired to the list: touch input in, row redraws out. */
        fun build(): SelectionTracker<K> {
            val tracker = SelectionTracker(keyProvider, predicate)
            tracker.addObserver(object : SelectionObserver<K>() {
                override fun onItemStateChanged(key: K, selected: Boolean) {
                    val adapter = recyclerView.adapter ?: return
                    val position = keyProvider.getPosition(key)
                    if (position == RecyclerView.NO_POSITION) adapter.notifyDataSetChanged() else adapter.notifyItemChanged(position)
                }
            })
            recyclerView.addOnItemTouchListener(TouchInput(tracker))
            return tracker
        }

        private inner class TouchInput(private val tracker: SelectionTracker<K>) :
            GestureDetector.SimpleOnGestureListener(), RecyclerView.OnItemTouchListener {
            private val detector = GestureDetector(recyclerView.context, this)
            private var consumed = false

            private fun keyAt(e: MotionEvent): K? = detailsLookup.getItemDetails(e)?.getSelectionKey()

            override fun onLongPress(e: MotionEvent) {
                keyAt(e)?.let { tracker.select(it) }
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (!tracker.hasSelection()) return false
                val key = keyAt(e) ?: return false
                tracker.toggle(key)
                consumed = true
                return true
            }

            /** A tap that toggled a row is taken from the row, so its click does not run. */
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                consumed = false
                detector.onTouchEvent(e)
                return consumed
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }
    }
}
