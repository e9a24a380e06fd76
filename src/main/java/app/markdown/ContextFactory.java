/*
 * Markwon span factory that builds one of three context-based spans, chosen by the integer code
 * fixed at construction. MarkdownPluginModule registers one instance per markdown node type.
 */
package app.markdown;

import android.content.Context;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

import spans.ContextAccentSpan;
import spans.ContextBlockSpan;
import spans.ContextStyleSpan;

public final class ContextFactory implements SpanFactory {

    /**
     * Selects the span kind: 0 gives a style span, 1 an accent span, and any other value a block
     * span.
     */
    public final int type;

    public ContextFactory(Context context, int ix) {
        this.type = ix;
        this.context = context;
    }

    /**
     * Builds a fresh span on every call; configuration and props are not read.
     */
    @Override
    public final Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        // Code 2 and every value other than 0 or 1 land on ContextBlockSpan, so the code 3 used
        // for indented code blocks gives the same span as code 2.
        switch (type) {
            case 0:
                return new ContextStyleSpan(context);
            case 1:
                return new ContextAccentSpan(context);
            case 2:
                return new ContextBlockSpan(context);
            default:
                return new ContextBlockSpan(context);
        }
    }

    public final Context context;
}
