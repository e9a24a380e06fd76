package ui

import androidx.lifecycle.LiveData

/**
 * How far a list screen's observed list is filled: no list yet, a list without items, a list with
 * items. The list screens (contacts, notifications, timeline) pick their empty, loading and list
 * views by it.
 */
enum class FillState {
    EMPTY,
    LOADING,
    FILLED
}

/** The fill state of the list this LiveData holds now: no value yet is [FillState.LOADING]. */
fun LiveData<out List<*>>.toFillState(): FillState {
    val list = value ?: return FillState.LOADING
    return if (list.isEmpty()) FillState.EMPTY else FillState.FILLED
}
