/*
 * Provides one shared two-argument news click callback that takes a news item and a position,
 * checks them, and performs no action, for callers that need a handler but want clicks to do
 * nothing.
 */
package app.home;

import app.model.News;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * News click callback that does nothing.
 */
public final class IgnoreNewsAction extends Lambda implements Function2 {
    public static final IgnoreNewsAction INSTANCE = new IgnoreNewsAction(2);

    public IgnoreNewsAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The cast and the intValue call on the position still throw if it is null or not a
        // Number, even though its value is discarded.
        News news = (News)p0;
        ((Number)p1).intValue();
        // A null news item throws here, even though the item is never used.
        Intrinsics.checkNotNullParameter(news, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
