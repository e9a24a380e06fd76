package app.listing;

import a8.f1_2;
import a8.u1_2;
import a8.y0_2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends f1_2 {
    public final int horizontalSpacing;
    public final boolean includeEdges;
    public final int verticalSpacing;

    public GridSpacingItemDecoration(int verticalSpacing, int horizontalSpacing, boolean includeEdges) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.includeEdges = includeEdges;
    }

    // First and last items get four times the horizontal spacing when edges are included
    @Override
    public final void h(Rect rect, View view, RecyclerView recyclerView, u1_2 state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = RecyclerView.N(view);
        boolean isFirst = position == 0;
        y0_2 adapter = recyclerView.getAdapter();
        boolean isLast = position == (adapter != null ? adapter.e() : 0) - 1;
        boolean includeEdges = this.includeEdges;
        int horizontalSpacing = this.horizontalSpacing;
        // With spacing 8 and edges on, the first item gets 32 on the left and 8 on the right; a
        // single item gets 32 on both sides.
        rect.left = isFirst && includeEdges ? horizontalSpacing * 4 : horizontalSpacing;
        rect.right = isLast && includeEdges ? horizontalSpacing * 4 : horizontalSpacing;
        // Top and bottom both get verticalSpacing, so spacing between rows is twice that value.
        rect.bottom = rect.top = this.verticalSpacing;
    }
}
