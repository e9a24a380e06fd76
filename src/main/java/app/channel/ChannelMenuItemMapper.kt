package app.channel

/**
 * Maps the items of a channel options menu to menu item ids (their position) and back, so the
 * ids given when the menu is built are the ones read back when an item is selected.
 */
class ChannelMenuItemMapper<T>(private val states: Array<T>) {

    fun indexOfState(state: T): Int = states.indexOf(state)

    /** Throws IllegalArgumentException for an id that no item of this menu has. */
    fun stateAt(index: Int): T =
        states.getOrNull(index) ?: throw IllegalArgumentException("No menu item for id $index")
}
