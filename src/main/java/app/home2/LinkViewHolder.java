/*
 * Holds one bookmark-widget row: its inflated binding, plus the deep-link router and session
 * preferences that code binding the row reads from the holder. All three are rejected when null,
 * but the binding is read in the super call first, so a null binding fails there before its named
 * check.
 */
package app.home2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BookmarkWidgetItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.actions2.DeepLinkRouter;

import app.database.converter.SessionPreferences;

public final class LinkViewHolder extends RecyclerView.ViewHolder {

    public final BookmarkWidgetItemBinding binding;

    public final DeepLinkRouter urlNavigator;

    public final SessionPreferences sharedPrefsStorage;

    public LinkViewHolder(BookmarkWidgetItemBinding binding, DeepLinkRouter urlNavigator,
                          SessionPreferences sharedPrefsStorage) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(urlNavigator, "urlNavigator");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.binding = binding;
        this.urlNavigator = urlNavigator;
        this.sharedPrefsStorage = sharedPrefsStorage;
    }
}
