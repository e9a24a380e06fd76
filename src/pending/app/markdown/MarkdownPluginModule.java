package app.markdown;

import android.content.Context;

import app.actions3.BookmarkService;

import nodes.BlockNode;
import nodes.InlineNode;
import nodes.LineBreakNode;
import nodes.MarkerNode;
import nodes.SectionNode;

import render.RenderPlugin;
import render.RendererRegistry;

public final class MarkdownPluginModule extends RenderPlugin {
    public final Context context;

    public MarkdownPluginModule(Context context) {
        this.context = context;
    }

    /**
     * The codes follow ContextFactory: BlockNode gets a style span, InlineNode an accent span;
     * MarkerNode and SectionNode both end in block spans.
     */
    @Override
    public final void configureSpans(BookmarkService services) {
        services.put(BlockNode.class, new ContextFactory(context, 0));
        services.put(InlineNode.class, new ContextFactory(context, 1));
        services.put(MarkerNode.class, new ContextFactory(context, 2));
        services.put(SectionNode.class, new ContextFactory(context, 3));
    }

    /**
     * Only line breaks get a custom renderer; each one becomes a single '\n'.
     */
    @Override
    public final void configureRenderers(RendererRegistry builder) {
        builder.register(
                LineBreakNode.class,
                LineBreakRenderer.instance
        );

    }
}
