package app.listing;

import a8.f1_2;
import a8.u1_2;
import a8.y0_2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orientation is fixed to 1 here, so only the bottom branch is ever taken.
 */
public final class LastItemSpacingItemDecoration extends f1_2 {
    public final int orientation;
    public final int spacing;

    public LastItemSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
        this.orientation = 1;
    }

    @Override
    public final void h(Rect rect, View view, RecyclerView recyclerView, u1_2 state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = RecyclerView.N(view);
        y0_2 adapter = recyclerView.getAdapter();
        // Only the final item is offset; a missing adapter makes the target index -1, so nothing
        // matches.
        if (position == (adapter != null ? adapter.e() : 0) - 1) {
            int orientation = this.orientation;
            int spacing = this.spacing;
            if (orientation == 1) {
                rect.bottom = spacing;
            } else {
                rect.right = spacing;
            }
        }
    }
}
