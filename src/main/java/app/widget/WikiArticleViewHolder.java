/*
 * Fills a feed item that shows one wiki article. bind takes the article from the widget content,
 * switches between the article card and a not-found message, and writes the modified date, title
 * and sender name. It also attaches WikiArticleClickListener instances that use this holder's
 * navigator.
 */
package app.widget;

import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import app.actions2.IntentNavigator;
import app.community.StringResolver;
import app.community.FeedDataSource;
import app.databinding.WikiArticleItemBinding;
import app.databinding.WikiArticleWidgetBinding;
import app.feed.adapter.StoryViewHolder;
import app.image.JsonMapConverter;
import kotlin.jvm.internal.Intrinsics;
import selvonex.PollWidget;
import selvonex.WidgetContent;
import selvonex.WikiArticleWidgetUiModel;

public final class WikiArticleViewHolder extends StoryViewHolder {
    public final IntentNavigator navigator;
    /**
     * Cast to StringResolver in bind to supply the not-found text.
     */
    public final FeedDataSource translations;

    public WikiArticleViewHolder(WikiArticleWidgetBinding wikiArticleWidgetBinding, IntentNavigator intentNavigator, FeedDataSource translationsRepository) {
        super(wikiArticleWidgetBinding);
        Intrinsics.checkNotNullParameter(wikiArticleWidgetBinding, "binding");
        Intrinsics.checkNotNullParameter(intentNavigator, "navigator");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationRepository");
        this.navigator = intentNavigator;
        this.translations = translationsRepository;
    }

    /**
     * Only WikiArticleWidgetUiModel content is handled; any other content leaves the views as they
     * are.
     */
    @Override
    public final void bind(PollWidget pollWidget, int position) {
        Intrinsics.checkNotNullParameter(pollWidget, "widget");
        WikiArticleWidgetBinding wikiArticleWidgetBinding = (WikiArticleWidgetBinding) this.binding;
        WidgetContent content = pollWidget.content;
        if (content instanceof WikiArticleWidgetUiModel) {
            WikiArticleWidget wikiArticle = ((WikiArticleWidgetUiModel) content).wikiArticle;
            // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the card and titleText is
            // shown. The not-found text is set in both cases.
            wikiArticleWidgetBinding.container.setVisibility(wikiArticle == null ? 8 : 0);
            wikiArticleWidgetBinding.titleText.setVisibility(wikiArticle == null ? 0 : 8);
            ((WikiArticleItemBinding) wikiArticleWidgetBinding).setNotFoundLiveData(((StringResolver) this.translations).observeFormatted(R.string.widget_wiki_article_not_found, new Object[0]));
            if (wikiArticle != null) {
                TextView textView = wikiArticleWidgetBinding.summaryText;
                Long modified = wikiArticle.getModified();
                // A null modified time, or a null formatted date, shows as an empty string.
                String formatDate = modified != null ? JsonMapConverter.formatDate(modified) : null;
                textView.setText(formatDate == null ? "" : formatDate);
                wikiArticleWidgetBinding.dateText.setText(wikiArticle.getTitle());
                // The whole card opens the wiki app (action 0), and the sender name line opens the
                // sender (action 1).
                wikiArticleWidgetBinding.container.setOnClickListener(new WikiArticleClickListener(wikiArticle, this, 0));
                wikiArticleWidgetBinding.authorText.setText(wikiArticle.getSenderName());
                wikiArticleWidgetBinding.authorText.setOnClickListener(new WikiArticleClickListener(wikiArticle, this, 1));
            }
        }
    }
}
