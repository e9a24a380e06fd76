package text;

import android.text.style.StrikethroughSpan;

import app.actions3.ActionScope;

import xn.SpanContext;
import xn.SpanFactory;

/**
 * Ignores both arguments; each call returns a new span.
 */
public final class StrikethroughSpanFactory implements SpanFactory {
    @Override // xn.SpanFactory
    public final Object create(SpanContext spanContext, ActionScope actionScope) {
        return new StrikethroughSpan();
    }
}
