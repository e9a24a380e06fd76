/*
 * Runs Markwon with the app's markdown plugins under Robolectric. One test passes a string through
 * a MarkwonEditor built with three SpanPlugin edit handlers and reads back which source ranges
 * received strong emphasis, strikethrough and emphasis spans. The other compares the default
 * rendering of a soft line break with the rendering when LineBreakRenderer is registered as its
 * visitor.
 */
package app.markdown

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import androidx.test.core.app.ApplicationProvider
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.spans.EmphasisSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan
import io.noties.markwon.editor.MarkwonEditor
import org.commonmark.node.SoftLineBreak
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarkdownEditTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun editorMarksEachDelimitedRunWithItsDelimiters() {
        // Both plugin modes are registered, 1 before 0, in the same order that MarkdownPluginTest
        // uses for rendering.
        val markwon = Markwon.builder(context).usePlugin(MarkdownPlugin(1)).usePlugin(MarkdownPlugin(0)).build()
        val editor = MarkwonEditor.builder(markwon)
            .useEditHandler(SpanPlugin(0)).useEditHandler(SpanPlugin(1)).useEditHandler(SpanPlugin(2)).build()
        val text = SpannableStringBuilder("a **b** ~~c~~ _d_")
        // process adds spans to the builder in place and leaves its characters untouched, so span
        // positions are still positions in the raw markdown.
        editor.process(text)

        // Collects the source text covered by every span of the given class.
        fun covered(type: Class<*>) = text.getSpans(0, text.length, type)
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        // Each span covers its delimiters as well as the inner letter.
        assertEquals(listOf("**b**"), covered(StrongEmphasisSpan::class.java))
        assertEquals(listOf("~~c~~"), covered(StrikethroughSpan::class.java))
        assertEquals(listOf("_d_"), covered(EmphasisSpan::class.java))
    }

    @Test
    fun softLineBreaksStayNewLines() {
        // Plugin that sends SoftLineBreak nodes to LineBreakRenderer.instance, and the unchecked
        // cast adapts instance to the visitor type that on() expects.
        val lineBreaks = object : AbstractMarkwonPlugin() {
            override fun configureVisitor(builder: MarkwonVisitor.Builder) {
                @Suppress("UNCHECKED_CAST")
                builder.on(SoftLineBreak::class.java, LineBreakRenderer.instance as MarkwonVisitor.NodeVisitor<SoftLineBreak>)
            }
        }
        // Default Markwon turns a soft break into a space, so one\ntwo renders as one two.
        assertEquals("one two", Markwon.create(context).toMarkdown("one\ntwo").toString())
        // With the plugin registered, the newline is kept.
        assertEquals("one\ntwo", Markwon.builder(context).usePlugin(lineBreaks).build().toMarkdown("one\ntwo").toString())
    }
}
