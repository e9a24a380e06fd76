/*
 * Editor span factory whose ordinal chooses the span, and the stored object is its only argument.
 * Ordinals 0 and 1 need a MarkwonTheme in data; any other ordinal needs a Context.
 */
package app.markdown;

import android.content.Context;

import io.noties.markwon.editor.PersistedSpans.SpanFactory;

import spans.ContextBlockSpan;

import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.CodeSpan;

import io.noties.markwon.core.MarkwonTheme;

public final class ThemedFactory implements SpanFactory {

    public final int ordinal;
    public final Object data;

    public ThemedFactory(Object obj, int ix) {
        this.ordinal = ix;
        this.data = obj;
    }

    @Override
    public final Object create() {
        // A data object of the wrong type is only caught here, as a ClassCastException when create
        // runs, not when the factory is constructed.
        switch (ordinal) {
            case 0 -> {
                MarkwonTheme theme = ((MarkwonTheme) data);
                return new CodeSpan(theme);
            }
            case 1 -> {
                MarkwonTheme theme2 = ((MarkwonTheme) data);
                return new BlockQuoteSpan(theme2);
            }
            default -> {
                Context context = (Context) data;
                return new ContextBlockSpan(context);
            }
        }
    }

}
