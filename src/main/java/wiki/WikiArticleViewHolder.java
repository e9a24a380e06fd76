/*
 * Holds one wiki article row: its binding, whose root becomes the item view, and the
 * IntentNavigator that the row's click listeners use to open a sender or a wiki app. Both are set
 * once in the constructor and never reassigned.
 */
package wiki;

import androidx.recyclerview.widget.RecyclerView;

import app.actions2.IntentNavigator;

import app.community.FeedDataSource;

import app.databinding.LatestWikiArticlesItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleViewHolder extends RecyclerView.ViewHolder {
    public final LatestWikiArticlesItemBinding binding;
    public final IntentNavigator navigator;

    public WikiArticleViewHolder(LatestWikiArticlesItemBinding latestWikiArticlesItemBinding, IntentNavigator intentNavigator, FeedDataSource feedDataSource) {
        super(latestWikiArticlesItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(latestWikiArticlesItemBinding, "binding");
        Intrinsics.checkNotNullParameter(intentNavigator, "navigator");
        Intrinsics.checkNotNullParameter(feedDataSource, "translationRepository");
        this.binding = latestWikiArticlesItemBinding;
        this.navigator = intentNavigator;
    }
}
