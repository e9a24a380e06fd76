/*
 * Changes how Markwon parses and renders text, with one plugin class whose kind selects the
 * behaviour. Kind 1 adds strikethrough support: the parser gets the delimiter processor, the spans
 * factory maps Strikethrough nodes to StrikethroughSpanFactory, and the visitor applies that span
 * around the node's text. Kind 0 leaves those three hooks empty and instead escapes the raw text
 * in processMarkdown before parsing.
 */
package app.markdown

import java.util.Collections

import io.noties.markwon.MarkwonSpansFactory.Builder as z_2
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import org.commonmark.Extension
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughDelimiterProcessor
import text.StrikethroughSpanFactory

import org.commonmark.parser.Parser.Builder as l_2

class MarkdownPlugin(
    @JvmField val kind: Int
) : AbstractMarkwonPlugin() {
    override fun configureParser(builder: l_2) {
        when (kind) {
            1 -> {
                val extensions: Iterable<*>? = Collections.singleton(StrikethroughExtension.create())
                if (extensions == null) {
                    throw NullPointerException("extensions must not be null")
                }
                // Only the delimiter processor is registered, not the extension object itself, and
                // only for StrikethroughExtension entries.
                for (extension in extensions as Iterable<Extension>) {
                    if (extension is StrikethroughExtension) {
                        val processor = StrikethroughDelimiterProcessor()
                        builder.customDelimiterProcessor(processor)
                    }
                }
            }
            else -> {}
        }
    }

    override fun configureSpansFactory(builder: z_2) {
        when (kind) {
            1 -> builder.setFactory(Strikethrough::class.java, StrikethroughSpanFactory())
            else -> {}
        }
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        when (kind) {
            // The start offset is taken before the children are visited, so the span set
            // afterwards covers exactly the node's rendered text.
            1 -> builder.on(Strikethrough::class.java) { visitor, node -> val length = visitor.length(); visitor.visitChildren(node); visitor.setSpansForNodeOptional(node, length) }
            else -> {}
        }
    }

    override fun processMarkdown(s: String): String {
        when (kind) {
            0 -> {
                // Example: a<b [x] becomes a&lt;b \[x\]. The inserted entity contains no bracket
                // or dash, so the later replacements leave it alone.
                val escaped = s.replace("<", "&lt;", false)
                    .replace("[", "\\[", false)
                    .replace("]", "\\]", false)
                // Only a newline followed by four spaces loses that indent: eight spaces leave
                // four, and spaces at the very start of the text stay. The dash escape runs last
                // and hits every dash, so a line "    - y" ends as "\- y" and a-b as a\-b.
                return Regex("\n {4}").replace(escaped, "\n").replace("-", "\\-", false)
            }
            else -> {
                return s
            }
        }
    }
}
