/*
 * Row holder for the filter list that keeps the inflated binding and the adapter that created it,
 * so the click listener set in onBindViewHolder can reach both.
 */
package app.search.ui;

import app.databinding.AdapterItemSearchFilterBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchFilterViewHolder extends RecyclerView.ViewHolder {
    public final SearchFilterAdapter adapter;
    public final AdapterItemSearchFilterBinding binding;

    public SearchFilterViewHolder(SearchFilterAdapter adapter, AdapterItemSearchFilterBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }
}
