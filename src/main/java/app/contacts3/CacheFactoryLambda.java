/*
 * Supplies RecyclerView item decorations on demand, with kind choosing which one. Each invoke
 * builds a new instance, so callers sharing one of the two singletons still get separate
 * decorations. Kind 0 adds spacing after the last item, and any other kind adds edge spacing.
 */
package app.contacts3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.image.JsonMapConverter;
import app.listing.EdgeSpacingItemDecoration;
import app.listing.LastItemSpacingItemDecoration;

public final class CacheFactoryLambda extends Lambda implements Function0 {
    public static final CacheFactoryLambda THUMBNAIL_CACHE = new CacheFactoryLambda(0);
    public static final CacheFactoryLambda LIST_CACHE = new CacheFactoryLambda(1);
    public final int kind;

    public CacheFactoryLambda(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new LastItemSpacingItemDecoration(JsonMapConverter.r(80));
            default:
                return new EdgeSpacingItemDecoration(JsonMapConverter.r(4), 0, true);
        }
    }
}
