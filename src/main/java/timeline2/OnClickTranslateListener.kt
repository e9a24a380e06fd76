package timeline2

import app.model.TimelineItem

/**
 * The translate link of a timeline row or of the details post: shows the item's text translated,
 * or back in its original language.
 */
interface OnClickTranslateListener {
    fun onLinkClicked(item: TimelineItem)

    operator fun invoke(item: TimelineItem) = onLinkClicked(item)
}
