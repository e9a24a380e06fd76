/*
 * Builds item decorations on demand, picking the kind from the value fixed at construction. Kind 0
 * yields a GridSpacingItemDecoration given 16dp in pixels, 4 and true; every other kind yields an
 * EdgeSpacingItemDecoration given 0, 16dp in pixels and false. Each invoke returns a new
 * decoration, and dp is converted at call time.
 */
package app.activitybase;

import app.listing.EdgeSpacingItemDecoration;
import app.listing.GridSpacingItemDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.image.JsonMapConverter;

public final class AppGridConfigFactory extends Lambda implements Function0 {
    
    public final int kind;

    public static final AppGridConfigFactory gridConfig = new AppGridConfigFactory(0);
    public static final AppGridConfigFactory listConfig = new AppGridConfigFactory(1);

    public AppGridConfigFactory(int i) {
        super(0);
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new GridSpacingItemDecoration(
                    JsonMapConverter.dpToPx(16),
                    4,
                    true
                );
            default:
                return new EdgeSpacingItemDecoration(0, JsonMapConverter.dpToPx(16), false);
        }
    }
}
