package callbacks

import app.database.converter.TimelineUIListItem
import app.model.TimelineItem
import timeline2.TimelineItemFragment

/**
 * The clicks of a story post's teaser (TimelineContentLambda hands them to MessageTeaser), written
 * from that caller: kind 8 opens the post ([target] its list item), kind 9 translates it or shows
 * its original text again ([target] the post).
 */
class HolderCallback(private val kind: Int, private val holder: TimelineItemFragment, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> (target as TimelineUIListItem?)?.let { holder.openItem(it) }
            9 -> holder.onClickTranslate.onLinkClicked(target as TimelineItem)
        }
    }
}
