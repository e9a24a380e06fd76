/*
 * Supplies item decorations for lists, picked by type. GRID_SPACING (type 0) builds an
 * EdgeSpacingItemDecoration with 12 dp spacing. LIST_SPACING and any other type build a
 * GridSpacingItemDecoration from 8 dp and 16 dp. Each call converts the dp values to pixels and
 * returns a new decoration.
 */
package app.home2;

import app.listing.EdgeSpacingItemDecoration;
import app.listing.GridSpacingItemDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.image.JsonMapConverter;

public final class SpacingDecorationFactory extends Lambda implements Function0 {

    public static final SpacingDecorationFactory GRID_SPACING = new SpacingDecorationFactory(0);
    public static final SpacingDecorationFactory LIST_SPACING = new SpacingDecorationFactory(1);

    public final int type;

    public SpacingDecorationFactory(int type) {
        super(0);
        this.type = type;
    }

    @Override
    // Function0
    public final Object invoke() {
        switch (type) {
            case 0:
                return new EdgeSpacingItemDecoration(JsonMapConverter.dpToPx(12), 4, true, 0);
            default:
                return new GridSpacingItemDecoration(JsonMapConverter.dpToPx(8), JsonMapConverter.dpToPx(16), false);
        }
    }
}
