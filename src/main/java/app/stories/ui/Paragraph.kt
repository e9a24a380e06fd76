package app.stories.ui

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * A story block of one paragraph; its text holds the paragraph's inline HTML (bold, italic, links).
 */
data class Paragraph(val text: String) : StoryBlock() {

    /** The paragraph's HTML as styled text, for a view that shows spans. */
    fun textAsSpannable(): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
