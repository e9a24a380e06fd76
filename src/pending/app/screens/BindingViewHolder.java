/*
 * Wraps a downloads item view binding so a list adapter can reach the item's views.
 */
package app.screens;

import adapter.BaseViewHolder;

import app.databinding.DownloadsItemBinding;

import app.actions2.IntentNavigator;

public final class BindingViewHolder extends BaseViewHolder {
    public final DownloadsItemBinding binding;

    public BindingViewHolder(DownloadsItemBinding downloadsItemBinding, IntentNavigator intentNavigator) {
        // The base holder gets the binding's root, so both refer to the same inflated layout.
        super(downloadsItemBinding.root);
        this.binding = downloadsItemBinding;
    }
}
