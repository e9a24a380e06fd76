/*
 * Markwon plugin that restyles quotes and code with context-based spans and makes soft line breaks
 * render as real newlines. Both setups run when Markwon is built with this plugin.
 */
package app.markdown;

import android.content.Context;

import io.noties.markwon.MarkwonSpansFactory;

import org.commonmark.node.BlockQuote;
import org.commonmark.node.Code;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.IndentedCodeBlock;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonVisitor;

public final class MarkdownPluginModule extends AbstractMarkwonPlugin {
    /**
     * The same context is handed to all four span factories.
     */
    public final Context context;

    public MarkdownPluginModule(Context context) {
        this.context = context;
    }

    /**
     * The codes follow ContextFactory: BlockQuote gets a style span, inline Code an accent span;
     * fenced and indented code blocks both end in block spans.
     */
    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder services) {
        services.setFactory(BlockQuote.class, new ContextFactory(context, 0));
        services.setFactory(Code.class, new ContextFactory(context, 1));
        services.setFactory(FencedCodeBlock.class, new ContextFactory(context, 2));
        services.setFactory(IndentedCodeBlock.class, new ContextFactory(context, 3));
    }

    @Override
    public final void configureVisitor(MarkwonVisitor.Builder builder) {
        // Replaces the visitor for soft line breaks, so a single newline in the markdown source
        // stays a newline in the rendered text.
        builder.on(
                SoftLineBreak.class,
                LineBreakRenderer.instance
        );

    }
}
