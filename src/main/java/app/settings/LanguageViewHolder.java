/*
 * Keeps a language row's binding, whose root becomes the item view, together with the listener
 * that a click on the row can reach.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdapterItemLanguageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final AdapterItemLanguageBinding binding;

    /**
     * Every holder made by the same adapter receives that adapter's single listener.
     */
    public final LanguageSelectionListener onClickListener;

    public LanguageViewHolder(AdapterItemLanguageBinding binding, LanguageSelectionListener onClickListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.binding = binding;
        this.onClickListener = onClickListener;
    }
}
