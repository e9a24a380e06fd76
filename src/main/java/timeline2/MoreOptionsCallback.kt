package timeline2

import app.moreoptions.MoreOptionItem

/**
 * Receives the item of the timeline's more-options sheet and the action picked for it.
 */
fun interface MoreOptionsCallback {
    fun onClick(item: MoreOptionItem, type: MoreOptionType)
}
