/*
 * RecyclerView adapter for the selectable search filters: each row shows the filter's name, turns
 * the title to the action colour and shows the icon when the filter is selected, and uses a
 * bottom-section background on the last row of each group. Groups are runs of consecutive filters
 * with the same group, the same grouping FilterGroupDecoration draws headers for. Row clicks go to
 * a SearchFilterToggleListener built on each bind, and both deselectOthers and setData finish with
 * notifyDataSetChanged so every row is redrawn.
 */
package app.search.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.SearchFilter;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.databinding.AdapterItemSearchFilterBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


import app.attachments.ui.ViewExtensionsKt;

/**
 * The filter list is public and replaced from outside; it starts empty (the constructor).
 */
public final class SearchFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both this adapter and FilterGroupDecoration index this list by position; replacing it
     * without notifyDataSetChanged, which setData does call, would leave rows showing stale data.
     */
    public ArrayList<SearchFilter> filters;

    /** Starts with no filters: the filter screen's list is laid out before its request (the filters) answers. */
    public SearchFilterAdapter() {
        this.filters = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.filters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        SearchFilterViewHolder holder = (SearchFilterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.filters.get(index);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        SearchFilter filter = (SearchFilter) item;
        // 1 when this is the last item of its group
        int lastInGroup = index != this.filters.size() - 1 && ((SearchFilter) this.filters.get(index + 1)).getGroup() == filter.getGroup() ? 0 : 1;
        Intrinsics.checkNotNullParameter(filter, "searchFilter");
        View root = holder.binding.getRoot();
        SearchFilterAdapter adapter = holder.adapter;
        // A fresh listener capturing this holder and its adapter replaces the previous one on
        // every bind.
        root.setOnClickListener(new SearchFilterToggleListener(adapter, holder));
        TextView titleLabel = holder.binding.titleLabel;
        // The id ALL shows the localised shared_all string instead of the filter's own name.
        boolean isAll = Intrinsics.areEqual(filter.getId(), "ALL");
        CharSequence text = isAll ? titleLabel.getContext().getString(R.string.shared_all) : filter.getName();
        titleLabel.setText(text);
        Context context = titleLabel.getContext();
        int colorRes = filter.getSelected() ? R.color.action_color : R.color.n600;
        titleLabel.setTextColor(ContextCompat.getColor(context, colorRes));
        AdapterItemSearchFilterBinding binding = holder.binding;
        // Every bind sets one of the two backgrounds, so a recycled row never keeps the bottom
        // drawable of its former position; other rows get a plain white ColorDrawable.
        binding.filterContainer.setBackground(lastInGroup != 0
                ? ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.section_item_bottom_background)
                : new ColorDrawable(holder.binding.getRoot().getContext().getColor(R.color.white)));
        // The icon's visibility is derived from the selected flag through booleanToVisibility.
        holder.binding.iconView.setVisibility(ViewExtensionsKt.booleanToVisibility(filter.getSelected()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        AdapterItemSearchFilterBinding binding = AdapterItemSearchFilterBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SearchFilterViewHolder(this, binding);
    }

    /**
     * Clears selected on every filter whose id differs from id; filters with that id keep their
     * current state and are not set to true. Example: ids [ALL, x, y] with id x leaves ALL and y
     * unselected and x as it was.
     */
    public final void deselectOthers(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (SearchFilter filter : (ArrayList<SearchFilter>) this.filters) {
            if (!Intrinsics.areEqual(filter.getId(), id)) {
                filter.setSelected(false);
            }
        }

        // A full redraw, since any number of rows may have changed selection.
        this.notifyDataSetChanged();
    }

    /** Shows the given filters (SearchFilterFragment hands the loaded list over), redrawing everything. */
    public final void setData(java.util.List<SearchFilter> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The list is copied but its SearchFilter elements are shared, so later changes to the
        // caller's list do not reach the adapter while selection changes made here are visible
        // through the caller's elements.
        this.filters = new ArrayList<>(data);
        this.notifyDataSetChanged();
    }
}
