/*
 * Supplies Markwon with strikethrough styling: getSpans ignores both arguments and returns a new
 * StrikethroughSpan on every call.
 */
package text;

import android.text.style.StrikethroughSpan;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;

import io.noties.markwon.SpanFactory;

public final class StrikethroughSpanFactory implements SpanFactory {
    @Override // xn.SpanFactory
    public final Object getSpans(MarkwonConfiguration spanContext, RenderProps actionScope) {
        return new StrikethroughSpan();
    }
}
