package app.sorting

import com.quaranix.messenger.android.io.model.LinkPreviewResponse

/**
 * The app's list orderings, picked by kind: 17 orders the link previews a lookup returns by their
 * position in the text, 18 the whole preview list of a new post the same way (a missing position
 * sorts first).
 */
class ValueComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        17, 18 -> compareValues((first as LinkPreviewResponse).position, (second as LinkPreviewResponse).position)
        else -> throw IllegalArgumentException("Unknown comparator kind $kind")
    }
}
