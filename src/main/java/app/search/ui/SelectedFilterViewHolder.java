/*
 * Row holder for the selected-filter strip that keeps its binding and owning adapter, so the
 * remove listener attached on bind can reach both.
 */
package app.search.ui;

import app.databinding.SelectedSearchFiltersItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectedFilterViewHolder extends RecyclerView.ViewHolder {
    public final SelectedFilterAdapter adapter;
    public final SelectedSearchFiltersItemBinding binding;

    public SelectedFilterViewHolder(SelectedFilterAdapter adapter, SelectedSearchFiltersItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }
}
