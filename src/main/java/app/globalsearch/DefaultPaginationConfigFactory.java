/*
 * Each invoke returns a new EdgeSpacingItemDecoration, whose first argument is 12 dp converted to
 * pixels. INSTANCE is the shared zero-argument function.
 */
package app.globalsearch;

import app.image.JsonMapConverter;
import app.listing.EdgeSpacingItemDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultPaginationConfigFactory extends Lambda implements Function0 {
    public static final DefaultPaginationConfigFactory INSTANCE = new DefaultPaginationConfigFactory(0);

    @Override
    public final Object invoke() {
        return new EdgeSpacingItemDecoration(JsonMapConverter.dpToPx(12), 4, true, 0);
    }

    public DefaultPaginationConfigFactory(int arity) {
        super(arity);
    }
}
