package app.markdown;

import android.content.Context;

import editing.SpanCreator;

import spans.ContextBlockSpan;

import styles.ThemedBlockSpan;
import styles.ThemedSpan;

import theme.MarkdownTheme;

/**
 * For ordinals 0 and 1, data must be a MarkdownTheme; for anything else it must be a Context.
 */
public final class ThemedFactory implements SpanCreator {

    public final int ordinal;
    public final Object data;

    public ThemedFactory(Object obj, int ix) {
        this.ordinal = ix;
        this.data = obj;
    }

    /**
     * A data object of the wrong type only fails here, as a ClassCastException when the span is
     * created.
     */
    @Override
    public final Object create() {
        switch (ordinal) {
            case 0 -> {
                MarkdownTheme theme = ((MarkdownTheme) data);
                return new ThemedSpan(theme);
            }
            case 1 -> {
                MarkdownTheme theme2 = ((MarkdownTheme) data);
                return new ThemedBlockSpan(theme2);
            }
            default -> {
                Context context = (Context) data;
                return new ContextBlockSpan(context);
            }
        }
    }

}
