/*
 * RecyclerView adapter for the strip of chosen search filters, where each row shows the filter's
 * name, or the shared_all string for id ALL, next to a remove icon. Taps on the icon go to a
 * SelectedFilterRemoveListener built with this adapter and the holder on every bind. The
 * SearchFragment passed to the constructor is kept as the SearchFilterListener.
 */
package app.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.SearchFilter;

import app.databinding.SelectedSearchFiltersItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


public final class SelectedFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SearchFilterListener listener;
    /**
     * Raw list that starts empty and is not filled in this class; onBindViewHolder casts each
     * element to SearchFilter, so any other element type throws ClassCastException at bind time.
     */
    public ArrayList filters;

    public SelectedFilterAdapter(SearchFragment onSearchFiltersItemClick) {
        super();
        // Throws on a null fragment before it is stored as the listener.
        Intrinsics.checkNotNullParameter(onSearchFiltersItemClick, "onSearchFiltersItemClick");
        this.listener = onSearchFiltersItemClick;
        this.filters = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.filters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        SelectedFilterViewHolder holder = (SelectedFilterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holderSelected");
        Object item = this.filters.get(index);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        SearchFilter filter = (SearchFilter) item;
        Intrinsics.checkNotNullParameter(filter, "searchFilter");
        SelectedSearchFiltersItemBinding binding = holder.binding;
        SelectedFilterAdapter adapter = holder.adapter;
        // setOnClickListener replaces the icon's previous listener, so a recycled row only acts
        // through its current holder.
        binding.icon.setOnClickListener(new SelectedFilterRemoveListener(adapter, holder));
        boolean isAll = Intrinsics.areEqual(filter.getId(), "ALL");
        TextView label = binding.label;
        CharSequence text = isAll ? label.getContext().getString(R.string.shared_all) : filter.getName();
        label.setText(text);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        SelectedSearchFiltersItemBinding binding = SelectedSearchFiltersItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SelectedFilterViewHolder(this, binding);
    }
}
