package advocacy

import androidx.compose.runtime.MutableIntState

/**
 * A tab's click: selects the tab at [index] in the shared [selectedIndex] holder.
 */
class TabClickAction(private val index: Int, private val selectedIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = index
    }
}
