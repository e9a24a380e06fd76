/*
 * Supplies values on demand through a no-argument Kotlin function, chosen by kind: kind 0 builds a
 * new EdgeSpacingItemDecoration on every call, using 12 dp converted to pixels, and every other
 * kind returns Unit.
 */
package timeline2;

import app.image.JsonMapConverter;
import app.listing.EdgeSpacingItemDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda implements Function0 {
    public static final ProviderFactory CACHE_CONFIG_FACTORY = new ProviderFactory(0);
    public static final ProviderFactory DEFAULT_FACTORY = new ProviderFactory(1);
    public final int kind;

    public ProviderFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new EdgeSpacingItemDecoration(JsonMapConverter.dpToPx(12), 6, false, 0);
            default:
                return Unit.INSTANCE;
        }
    }
}
