/*
 * Holds one inflated app-item binding and the click handler for its row; AllAppsAdapter creates
 * one per onCreateViewHolder and reads the binding in onBindViewHolder. The repository argument is
 * used only during construction and is not kept.
 */
package app.activitybase;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

import app.databinding.ItemAppBinding;

import kotlin.jvm.internal.Intrinsics;

import app.community.FeedDataSource;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    public final ItemAppBinding binding;
    public final AppClickHandler clickHandler;

    public AppViewHolder(
        ItemAppBinding binding,
        AppClickHandler clickHandler,
        FeedDataSource translationsRepository
    ) {
        // The root is passed to super before the null checks, so a null binding fails at getRoot()
        // rather than at the check.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        this.binding = binding;
        this.clickHandler = clickHandler;
        // The translated title is looked up but its value is not used
        translationsRepository.getFormatted(R.string.settings_title, new Object[0]);
    }
}
