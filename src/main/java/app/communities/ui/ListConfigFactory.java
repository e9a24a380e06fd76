package app.communities.ui;

import app.image.JsonMapConverter;
import app.listing.EdgeSpacingItemDecoration;
import app.listing.GridSpacingItemDecoration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared factories for list spacing decorations: EDGE_SPACING for edge padding, GRID_SPACING for
 * grid gaps.
 */
public final class ListConfigFactory extends Lambda implements Function0 {
    public static final ListConfigFactory EDGE_SPACING = new ListConfigFactory(0);
    public static final ListConfigFactory GRID_SPACING = new ListConfigFactory(1);
    public final int type;

    public ListConfigFactory(int i) {
        super(0);
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Dimensions go through dpToPx so spacing scales with screen density; 16 dp of
                // edge space.
                return new EdgeSpacingItemDecoration(JsonMapConverter.dpToPx(16), 4, true, 0);
            default:
                // 8 dp between items and 16 dp at the edges.
                return new GridSpacingItemDecoration(JsonMapConverter.dpToPx(8), JsonMapConverter.dpToPx(16), false);
        }
    }
}
