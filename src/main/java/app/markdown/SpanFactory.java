/*
 * Editor span factory that creates a new strikethrough, strong-emphasis or emphasis span, chosen
 * by the code given at construction.
 */
package app.markdown;

import android.text.style.StrikethroughSpan;

import io.noties.markwon.editor.PersistedSpans;

import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.StrongEmphasisSpan;

public final class SpanFactory implements PersistedSpans.SpanFactory {

    public final int type;

    public SpanFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        // Codes 0 and 1 pick strikethrough and strong emphasis, and any other value gives
        // EmphasisSpan; these are the codes SpanPlugin passes in.
        switch (type) {
            case 0:
                return new StrikethroughSpan();
            case 1:
                return new StrongEmphasisSpan();
            default:
                return new EmphasisSpan();
        }
    }

}
