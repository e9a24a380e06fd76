package spans;

import android.content.Context;
import android.text.style.UpdateAppearance;

/**
 * Span for block nodes (set by ContextFactory for codes 2 and 3) and the span the markdown
 * editor persists through MarkdownSpanHandler kind 2.
 * Built from the context it is shown in.
 */
public final class ContextBlockSpan implements UpdateAppearance {
    public final Context context;

    public ContextBlockSpan(Context context) {
        this.context = context;
    }
}
