/*
 * Fills a news card's views from a NewsItem: title, teaser text, headline, publish date, teaser
 * thumbnail, and either an avatar image or an initial. bind is the only entry point. It stores the
 * item, falls back to an empty News when the item or its news is missing, and then sets the views
 * from that one News. Images are loaded through the shared ImageLoader, tied to the given
 * lifecycle owner.
 */
package app.news;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.NewsContentBinding;
import app.databinding.NewsItemBinding;
import kotlin.Lazy;
import feature.image.ImageLoader;
import app.contacts.ListItem;
import app.contacts.PageViewHolder;
import app.attachments.ui.ViewExtensionsKt;
import app.model.News;
import app.database.converter.NewsItem;
import app.image.JsonMapConverter;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewsHeaderViewHolder extends PageViewHolder
{
    public final NewsItemBinding binding;
    public final ImageLoader imageLoader;
    public NewsItem item;
    public final LifecycleOwner lifecycleOwner;

    /**
     * The binding's root becomes the item view, and every argument must be non-null.
     */
    public NewsHeaderViewHolder(final NewsItemBinding binding, final ImageLoader imageLoader, final String userId, final LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void bind(final ListItem listItem) {
        final NewsItem item = (NewsItem)listItem;
        this.item = item;
        final LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        News itemNews;
        if (item != null) {
            itemNews = item.news;
        }
        else {
            itemNews = null;
        }
        News news;
        // An empty News spares the rest of bind from null checks on the article itself, though
        // fields inside it can still be null.
        if (itemNews == null) {
            final Lazy t0 = News.lazyDefault;
            news = News.Companion.empty();
        }
        else {
            news = itemNews;
        }
        final NewsItemBinding binding = this.binding;
        final NewsContentBinding content = binding.content;
        final TextView title = content.title;
        final SenderItemResponse author = news.author;
        final String senderName = news.senderName;
        String displayName;
        // The title shows the author's display name, falling back to senderName when there is no
        // author or the author has no display name.
        if (author == null || (displayName = author.getDisplayName()) == null) {
            displayName = senderName;
        }
        title.setText((CharSequence)displayName);
        final View itemView = this.itemView;
        final NewsOriginalAuthor originalAuthor = news.originalAuthor;
        if (originalAuthor != null) {
            // When an item exists and was not published as its author, the sender name fills the
            // format. Otherwise the original author's display name does.
            final String string = itemView.getContext().getString(R.string.shared_published_by_format, (itemNews != null && !itemNews.publishAsAuthor) ? itemNews.senderName : originalAuthor.getDisplayName());
            // PublishedBySpanStyle is applied to the same chosen name inside the formatted string.
            ViewExtensionsKt.applySpanToText(new SpannableString(string), String.valueOf((itemNews != null && !itemNews.publishAsAuthor) ? itemNews.senderName : originalAuthor.getDisplayName()), new PublishedBySpanStyle(this));
        }
        content.subtitle.setText((CharSequence)news.teaserText);
        // The view named author receives the news title.
        content.author.setText((CharSequence)news.title);
        final Long publishDate = news.publishDate;
        String formattedDate;
        if (publishDate != null) {
            formattedDate = JsonMapConverter.formatDate(publishDate);
        }
        else {
            formattedDate = null;
        }
        // A missing publish date sets the date view to empty text.
        if (formattedDate == null) {
            formattedDate = "";
        }
        content.date.setText((CharSequence)formattedDate);
        final String teaserImageUrl = news.teaserImageUrl;
        final ImageView thumbnail = content.thumbnail;
        // With a teaser URL the image is loaded and the view set VISIBLE; without one the view is
        // GONE and takes no layout space.
        if (teaserImageUrl != null) {
            this.imageLoader.loadWithSenderListener(teaserImageUrl, String.valueOf(news.teaserImageWideSenderId), String.valueOf(news.teaserImageWideFileId), lifecycleOwner, this.imageLoader.loadWithSenderListener(news.teaserImageUrl, String.valueOf(news.teaserImageWideSenderId), String.valueOf(news.teaserImageWideFileId), lifecycleOwner, null)).into(thumbnail);
            thumbnail.setVisibility(0);
        }
        else {
            thumbnail.setVisibility(8);
        }
        final NewsContentBinding content2 = binding.content;
        final ImageView pageAvatarImage = content2.pageAvatarImage;
        Intrinsics.checkNotNullExpressionValue(pageAvatarImage, "pageAvatarImage");
        final TextView pageAvatarReplacementInitial = content2.pageAvatarReplacementInitial;
        Intrinsics.checkNotNullExpressionValue(pageAvatarReplacementInitial, "pageAvatarReplacementInitial");
        final SenderItemResponse avatarAuthor = news.author;
        ImageUrls imageUrls;
        String avatar;
        if (avatarAuthor != null && (imageUrls = avatarAuthor.getImageUrls()) != null) {
            avatar = imageUrls.getAvatar();
        }
        else {
            avatar = null;
        }
        String take;
        // Keeps the first character of senderName as the fallback initial; for example, "Newsroom"
        // gives "N". A null name stays null, and an empty name gives an empty string.
        if (senderName != null) {
            take = StringsKt.take(senderName, 1);
        }
        else {
            take = null;
        }
        // A null, empty or whitespace-only avatar URL shows the initial instead.
        if (avatar != null && !StringsKt.isBlank(avatar)) {
            // INVISIBLE rather than GONE keeps the initial's layout space while the image is
            // shown.
            pageAvatarReplacementInitial.setVisibility(4);
            pageAvatarImage.setVisibility(0);
            final com.bumptech.glide.RequestBuilder request = this.imageLoader.loadPlaceholder(avatar);
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
            // cropped image.
            final com.bumptech.glide.load.Transformation[] transformations = new com.bumptech.glide.load.Transformation[2];
            transformations[0] = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
            final Object transformationId = com.bumptech.glide.load.resource.bitmap.RoundedCorners.class;
            final Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // RoundedCorners takes a radius in pixels, obtained here from dpToPx with the item
            // view's context.
            final int radius = JsonMapConverter.dpToPx(context, 5);
            transformations[1] = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius);
            ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)request.transform(transformations)).placeholder(R.drawable.ic_image_place_holder)).error(R.drawable.ic_error_outline)).into(pageAvatarImage);
        }
        else {
            // Without an avatar, the image view becomes INVISIBLE and the initial shows; a null
            // initial leaves that view with empty text.
            pageAvatarImage.setVisibility(4);
            pageAvatarReplacementInitial.setVisibility(0);
            pageAvatarReplacementInitial.setText((CharSequence)take);
        }
    }
}
