/*
 * Draws a sticky header above each run of search filters that share a group. For a child view it
 * takes the adapter position, compares that filter's group with the group of the filter before it
 * to decide whether a header starts there, and fills a single reusable header view with the title
 * and subtitle strings for the group. It indexes the adapter's filters list directly, so child
 * positions have to match that list.
 */
package app.search.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.search.SearchFilterGroup;
import com.quaranix.messenger.android.io.persistence.data.SearchFilter;

import app.channel.StickyHeaderDecoration;

import kotlin.jvm.internal.Intrinsics;

public final class FilterGroupDecoration extends StickyHeaderDecoration {
    public final SearchFilterAdapter adapter;
    /**
     * One header view is created per decoration and refilled for each group, and getHeaderView
     * returns this same instance every time.
     */
    public final FilterHeaderView header;

    public FilterGroupDecoration(Context context, SearchFilterAdapter adapter) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.header = new FilterHeaderView(context);
    }

    @Override
    public final void updateHeader(View view, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The position indexes adapter.filters directly; ArrayList.get throws
        // IndexOutOfBoundsException for any position outside the list.
        int position = StickyHeaderDecoration.getViewPosition(view);
        SearchFilterGroup group = ((SearchFilter) this.adapter.filters.get(position)).getGroup();
        // Only CATEGORIES sets text; for any other group the header keeps whatever title and
        // description it held last.
        switch (group) {
            case CATEGORIES: {
                // Strings are read from the parent RecyclerView's resources, so they follow that
                // view's context and configuration.
                Resources titleResources = parent.getResources();
                String title = titleResources.getString(R.string.search_categories_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                this.header.setFilterTitle(title);
                Resources descriptionResources = parent.getResources();
                String description = descriptionResources.getString(R.string.search_categories_subtitle);
                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                this.header.setFilterDescription(description);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final View getHeaderView() {
        return this.header;
    }

    @Override
    public final boolean hasHeader(View view, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        int position = StickyHeaderDecoration.getViewPosition(view);
        // Position 0 always gets a header, because the comparison below is skipped for it.
        boolean hasHeader = true;
        if (position != 0) {
            SearchFilter previous = null;
            // A negative position leaves both previous and current null, so both groups stay null,
            // compare equal, and no header is drawn.
            if (position > 0) {
                previous = (SearchFilter) this.adapter.filters.get(position - 1);
            }

            SearchFilter current = null;
            if (position >= 0) {
                current = (SearchFilter) this.adapter.filters.get(position);
            }

            SearchFilterGroup currentGroup = null;
            // With no previous filter, previousGroup becomes null, the same starting value
            // currentGroup has.
            SearchFilterGroup previousGroup = previous != null ? previous.getGroup() : currentGroup;
            if (current != null) {
                currentGroup = current.getGroup();
            }

            // A header starts wherever the group changes
            if (previousGroup != currentGroup) {
                // Groups [A, A, B]: position 1 compares A with A and falls through to false, while
                // position 2 compares A with B and returns true.
                return hasHeader;
            }
            // Same group as the previous row, so this row continues the current header.
            hasHeader = false;
        }

        return hasHeader;
    }
}
