/*
 * Adds spacing in a RecyclerView only at the ends of the list, along the orientation's axis. The
 * first item always gets it, and the last item gets it only when includeEdges is set. The mask
 * constructor derives orientation and includeEdges from bits of an int. The no-argument
 * constructor feeds it a 12dp spacing.
 */
package app.listing;


import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.image.JsonMapConverter;

public final class EdgeSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdges;
    public final int orientation;
    public final int spacing;

    public EdgeSpacingItemDecoration(int spacing, int orientation, boolean includeEdges) {
        this.spacing = spacing;
        this.includeEdges = includeEdges;
        this.orientation = orientation;
    }

    public EdgeSpacingItemDecoration(int spacing, int defaults, boolean includeEdges, int marker) {
        // The second int is a mask, not an orientation. Bit 4 set gives orientation 1 and clear
        // gives 0, and bit 2 set forces includeEdges false whatever was passed. The fourth
        // argument is not read.
        this(spacing, (defaults & 4) != 0 ? 1 : 0, (defaults & 2) != 0 ? false : includeEdges);
    }

    /** The list default: 12dp before the first and after the last item of a vertical list. */
    public EdgeSpacingItemDecoration() {
        // Mask 4 has bit 4 set and bit 2 clear, so this yields orientation 1 with includeEdges
        // true.
        this(JsonMapConverter.dpToPx(12), 4, true, 0);
    }

    // Orientation 1 is vertical: spacing goes above the first and below the last item
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        int orientation = this.orientation;
        int spacing = this.spacing;
        // The first item is handled before the last-item test. So a one-item list gets only the
        // leading space, and gets it even when includeEdges is false.
        if (position == 0) {
            if (orientation == 1) {
                rect.top = spacing;
            } else {
                rect.left = spacing;
            }
        } else {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // A missing adapter counts as zero items, which makes the last index -1. Middle items
            // take no spacing from this decoration.
            if (position == (adapter != null ? adapter.getItemCount() : 0) - 1 && this.includeEdges) {
                if (orientation == 1) {
                    rect.bottom = spacing;
                } else {
                    rect.right = spacing;
                }
            }
        }
    }
}
