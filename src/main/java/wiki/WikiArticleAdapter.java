/*
 * Shows a list of WikiArticleWidget rows in a RecyclerView. Each row is created from
 * LatestWikiArticlesItemBinding with a WikiArticleViewHolder that carries the navigator. Each bind
 * fills the texts and attaches two WikiArticleClickListener instances, one for the sender line and
 * one for the whole row. The adapter reads the widgets list directly, so any change to that list
 * must be followed by a notification to the adapter.
 */
package wiki;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.actions2.IntentNavigator;

import app.community.FeedDataSource;

import app.databinding.LatestWikiArticlesItemBinding;

import app.image.JsonMapConverter;

import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleAdapter extends RecyclerView.Adapter {
    public final IntentNavigator navigator;
    public final FeedDataSource translationsRepository;
    /**
     * Starts empty, so the adapter shows no rows until entries are added.
     */
    public final ArrayList widgets;

    public WikiArticleAdapter(IntentNavigator intentNavigator, FeedDataSource feedDataSource) {
        super();
        Intrinsics.checkNotNullParameter(intentNavigator, "navigator");
        Intrinsics.checkNotNullParameter(feedDataSource, "translationsRepository");
        this.navigator = intentNavigator;
        this.translationsRepository = feedDataSource;
        this.widgets = new ArrayList();
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.widgets.size();
    }

    @Override
    public final long getItemId(int i) {
        // Stable ids come from the hash of the article id, so a row keeps its id across updates as
        // long as its articleId stays the same.
        String articleId = ((WikiArticleWidget) this.widgets.get(i)).getArticleId();
        return articleId.hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WikiArticleViewHolder wikiArticleViewHolder = (WikiArticleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(wikiArticleViewHolder, "holder");
        WikiArticleWidget wikiArticleWidget = (WikiArticleWidget) this.widgets.get(i);
        Intrinsics.checkNotNullParameter(wikiArticleWidget, "wikiArticle");
        LatestWikiArticlesItemBinding latestWikiArticlesItemBinding = wikiArticleViewHolder.binding;
        // The excerpt view receives the article title here, and further down the title view
        // receives the date.
        latestWikiArticlesItemBinding.excerpt.setText(wikiArticleWidget.getTitle());
        MaterialTextView materialTextView = latestWikiArticlesItemBinding.subtitle;
        materialTextView.setText(wikiArticleWidget.getSenderName());
        // Listeners are replaced on each bind, so a recycled holder never acts on the widget it
        // showed before.
        materialTextView.setOnClickListener(new WikiArticleClickListener(wikiArticleWidget, wikiArticleViewHolder, 0));
        MaterialTextView materialTextView2 = latestWikiArticlesItemBinding.title;
        Long updated = wikiArticleWidget.getUpdated();
        // Without an updated timestamp the text is set to null, which clears any date left by an
        // earlier bind.
        materialTextView2.setText(updated != null ? JsonMapConverter.formatDate(updated.longValue(), latestWikiArticlesItemBinding.getRoot().getResources()) : null);
        latestWikiArticlesItemBinding.itemContainer.setOnClickListener(new WikiArticleClickListener(wikiArticleWidget, wikiArticleViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        LatestWikiArticlesItemBinding inflate = LatestWikiArticlesItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new WikiArticleViewHolder(inflate, this.navigator, this.translationsRepository);
    }
}
