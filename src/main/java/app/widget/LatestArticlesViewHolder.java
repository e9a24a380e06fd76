/*
 * Fills a feed item that shows one latest blog article. bind reads the article from the widget
 * content and switches between the article layout and a not-found message. It then writes the
 * sender, date, image, title, teaser and a read-more line into the binding and attaches
 * ArticleClickListener instances. Those listeners read navigator back from this holder at click
 * time. The image loader and lifecycle owner are used only for the teaser image.
 */
package app.widget;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import com.quaranix.hhla.engage.android.R;

import app.actions2.IntentNavigator;
import app.attachments.ui.ViewExtensionsKt;
import app.community.StringResolver;
import app.community.FeedDataSource;
import app.databinding.BlogArticleItemBinding;
import app.databinding.BlogArticleWidgetBinding;
import app.feed.adapter.StoryViewHolder;
import app.image.JsonMapConverter;
import app.model.LatestBlogArticle;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import timeline2.ReadMoreSpanStyle;
import selvonex.BlogArticleWidgetUiModel;
import selvonex.PollWidget;
import selvonex.WidgetContent;

public final class LatestArticlesViewHolder extends StoryViewHolder {
    /**
     * Read by ArticleClickListener at click time to open senders and articles.
     */
    public final IntentNavigator navigator;
    public final FeedDataSource translations;
    public final ImageLoader imageLoader;
    public final LifecycleOwner lifecycleOwner;

    public LatestArticlesViewHolder(BlogArticleWidgetBinding blogArticleWidgetBinding, IntentNavigator intentNavigator, FeedDataSource translationsRepository, ImageLoader imageLoader, LifecycleOwner lifecycleOwner) {
        super(blogArticleWidgetBinding);
        Intrinsics.checkNotNullParameter(blogArticleWidgetBinding, "binding");
        Intrinsics.checkNotNullParameter(intentNavigator, "navigator");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationRepository");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.navigator = intentNavigator;
        this.translations = translationsRepository;
        this.imageLoader = imageLoader;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Content that is not a BlogArticleWidgetUiModel leaves every view untouched, so the views
     * keep whatever an earlier bind set.
     */
    @Override
    public final void bind(PollWidget pollWidget, int position) {
        Intrinsics.checkNotNullParameter(pollWidget, "widget");
        BlogArticleWidgetBinding blogArticleWidgetBinding = (BlogArticleWidgetBinding) this.binding;
        WidgetContent content = pollWidget.content;
        if (content instanceof BlogArticleWidgetUiModel) {
            LatestBlogArticle latestBlogArticle = ((BlogArticleWidgetUiModel) content).blogArticleWidgetData;
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. With an article the container shows
            // and readMoreText hides; with none it is the reverse.
            blogArticleWidgetBinding.container.setVisibility(latestBlogArticle == null ? 8 : 0);
            blogArticleWidgetBinding.readMoreText.setVisibility(latestBlogArticle == null ? 0 : 8);
            ((BlogArticleItemBinding) blogArticleWidgetBinding).setNotFoundText(((StringResolver) this.translations).observeFormatted(R.string.widget_wiki_article_not_found, new Object[0]));
            if (latestBlogArticle != null) {
                blogArticleWidgetBinding.dateText.setText(latestBlogArticle.senderName);
                // The sender name line opens the sender through action 0.
                blogArticleWidgetBinding.dateText.setOnClickListener(new ArticleClickListener(latestBlogArticle, this, 0));
                TextView textView = blogArticleWidgetBinding.titleText;
                Long published = latestBlogArticle.published;
                // A null published time, or a null formatted result, leaves the date text empty
                // rather than null.
                String formatDate = published != null ? JsonMapConverter.formatDate(published) : null;
                if (formatDate == null) {
                    formatDate = "";
                }
                textView.setText(formatDate);
                AppCompatImageView appCompatImageView = blogArticleWidgetBinding.thumbnail;
                // The wide teaser image loads only when both its file id and its sender id are
                // present; otherwise the thumbnail is set to GONE.
                if (!(latestBlogArticle.teaserImageWideFileId == null || latestBlogArticle.teaserImageWideSenderId == null)) {
                    appCompatImageView.setVisibility(0);
                    ImageLoader imageLoader2 = this.imageLoader;
                    imageLoader2.loadWithSenderListener(latestBlogArticle.getTeaserImageWideUrl(), latestBlogArticle.teaserImageWideSenderId, latestBlogArticle.teaserImageWideFileId, this.lifecycleOwner, imageLoader2.loadPlaceholder(latestBlogArticle.getTeaserImageWideUrl())).into(appCompatImageView);
                } else {
                    appCompatImageView.setVisibility(8);
                }
                blogArticleWidgetBinding.tagText.setText(latestBlogArticle.title);
                TextView excerptView = blogArticleWidgetBinding.excerptText;
                String teaserText = latestBlogArticle.teaserText;
                excerptView.setText(teaserText == null ? "" : teaserText);
                // The read-more line comes from a format resource filled with the read-more label
                // and an empty second argument. The same label is then passed to applySpanToText
                // together with a ReadMoreSpanStyle tied to this holder.
                SpannableString spannableString = new SpannableString(blogArticleWidgetBinding.getRoot().getResources().getString(R.string.widget_latest_wiki_articles_date_target_format, blogArticleWidgetBinding.getRoot().getResources().getString(R.string.timeline_read_more), ""));
                String string = blogArticleWidgetBinding.getRoot().getResources().getString(R.string.timeline_read_more);
                Intrinsics.checkNotNull(string);
                ViewExtensionsKt.applySpanToText(spannableString, string, new ReadMoreSpanStyle(this));
                blogArticleWidgetBinding.subtitleText.setText(spannableString);
                // The read-more line and the footer both open the article (actions 1 and 2). The
                // app name line uses action 3, which opens the sender just like action 0.
                blogArticleWidgetBinding.subtitleText.setOnClickListener(new ArticleClickListener(this, latestBlogArticle, 1));
                blogArticleWidgetBinding.footer.setOnClickListener(new ArticleClickListener(this, latestBlogArticle, 2));
                blogArticleWidgetBinding.authorText.setText(latestBlogArticle.appDisplayName);
                blogArticleWidgetBinding.authorText.setOnClickListener(new ArticleClickListener(latestBlogArticle, this, 3));
            }
        }
    }
}
