/*
 * Binds the footer row of a search result section, setting its text to the localized show-all
 * button label from the translations source. Only SearchFooterItem models change the view, and the
 * label uses no field of the model, so every footer shows the same text.
 */
package app.chat.ui;

import androidx.annotation.NonNull;

import com.quaranix.hhla.engage.android.R;

import app.community.FeedDataSource;
import app.community.StringResolver;

import app.databinding.AdapterItemGlobalSearchFooterBinding;

import kotlin.jvm.internal.Intrinsics;

import search2.GlobalSearchEntityUiModel;
import search2.SearchFooterItem;

public final class ShowAllHolder extends BaseUiHolder {

    public final AdapterItemGlobalSearchFooterBinding binding;
    public final FeedDataSource translationsRepository;

    public ShowAllHolder(
            @NonNull AdapterItemGlobalSearchFooterBinding binding,
            @NonNull FeedDataSource translationsRepository
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        this.binding = binding;
        this.translationsRepository = translationsRepository;
    }

    @Override
    public void bind(@NonNull GlobalSearchEntityUiModel uiModel) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        // Stored before the type check, so uiModel reflects the last bound item whatever its type.
        this.uiModel = uiModel;
        if (uiModel instanceof SearchFooterItem) {
            // Resolved again on every bind with no format arguments, so a change in the
            // translations source shows up on the next bind.
            binding.setFooterText(translationsRepository.getFormatted(R.string.global_search_show_all_button, new Object[0]));
        }
    }

}
