/*
 * Checks MarkdownPlugin's processMarkdown in its two modes, where 0 escapes raw text and 1 returns
 * it unchanged. It also checks that the pair renders double tildes as strikethrough while a raw
 * tag stays visible as text.
 */
package app.markdown

import android.app.Application
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.test.core.app.ApplicationProvider
import io.noties.markwon.Markwon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarkdownPluginTest {

    @Test
    fun plainTextIsEscapedBeforeItIsParsed() {
        val escape = MarkdownPlugin(0)
        // < becomes &lt; and the square brackets are backslash-escaped, while > is left as it is.
        assertEquals("a &lt;b> \\[x\\]", escape.processMarkdown("a <b> [x]"))
        // an indented line would start a code block, a dash a list item
        assertEquals("line\ncode \\- item", escape.processMarkdown("line\n    code - item"))
        assertEquals("a <b>", MarkdownPlugin(1).processMarkdown("a <b>"))
    }

    @Test
    fun doubleTildesRenderAsStrikethrough() {
        val markwon = Markwon.builder(ApplicationProvider.getApplicationContext<Application>())
            .usePlugin(MarkdownPlugin(1)).usePlugin(MarkdownPlugin(0)).build()
        // Mode 0 escapes the tag, so <tag> survives rendering as visible text.
        val rendered = markwon.toMarkdown("keep ~~gone~~ <tag>") as Spanned
        assertEquals("keep gone <tag>", rendered.toString())
        // single() also fails if more than one strikethrough span appears.
        val span = rendered.getSpans(0, rendered.length, StrikethroughSpan::class.java).single()
        assertEquals("gone", rendered.subSequence(rendered.getSpanStart(span), rendered.getSpanEnd(span)).toString())
    }
}
