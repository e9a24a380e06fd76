/*
 * Binds a section header row of the search results. The label text comes from a string resource
 * resolved through the translations source, and the item count goes to the data-bound layout. Only
 * SearchHeaderItem models change the binding; any other model leaves it as it was.
 */
package app.chat.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.community.FeedDataSource;
import app.community.StringResolver;

import app.databinding.GlobalSearchHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import search2.GlobalSearchEntityUiModel;
import search2.SearchHeaderItem;

public final class CountLabelHolder extends BaseUiHolder {

    public final GlobalSearchHeaderBinding binding;
    public final FeedDataSource translationsRepository;

    public CountLabelHolder(
            @NonNull GlobalSearchHeaderBinding binding,
            @NonNull FeedDataSource translationsRepository) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        this.binding = binding;
        this.translationsRepository = translationsRepository;
    }

    @Override
    public void bind(@NonNull GlobalSearchEntityUiModel uiModel) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        if (uiModel instanceof SearchHeaderItem) {
            // The empty Object array formats the resource with no arguments.
            binding.setLabelText(translationsRepository.getFormatted(((SearchHeaderItem)uiModel).labelResource, new Object[0]));
            // A new MutableLiveData holding the count is created on every bind, and the layout
            // reads the count from it.
            binding.setCount(new MutableLiveData<>(((SearchHeaderItem)uiModel).count));
        }
    }

}
