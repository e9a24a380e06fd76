/*
 * Shows LatestBlogArticle items as blog-article rows in a RecyclerView. setItems replaces the
 * whole backing list and asks for a full redraw. getItemCount and getItemId read that same list,
 * and the ids come from each article id's hash, which keeps rows matched across updates.
 * onCreateViewHolder inflates a row binding and gives the adapter's image loader, navigator,
 * display flags and widget type to an ArticleViewHolder. onBindViewHolder then fills that holder's
 * included news-content views from the article at the position, and the image load uses the
 * adapter's lifecycle owner.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LatestBlogWidgetItemBinding;
import app.databinding.NewsContentBinding;

import feature.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.contacts3.ClickDispatcher;

import app.model.LatestBlogArticle;

import app.actions2.IntentNavigator;

import app.image.JsonMapConverter;

import app.attachments.ui.ViewExtensionsKt;

import app.feed.adapter.WidgetAppType;

public final class ArticleAdapter extends RecyclerView.Adapter {

    /**
     * Shared by every holder and used twice per bind: once for the teaser image and once for the
     * letter avatar.
     */
    public final ImageLoader imageLoader;

    public final IntentNavigator navigator;

    /**
     * When false, the teaser image view is hidden on every bind, even for articles that carry
     * wide-teaser ids.
     */
    public final boolean showImage;

    public final boolean showSubtitle;

    public final WidgetAppType widgetAppType;

    public final LifecycleOwner lifecycleOwner;

    /**
     * Backing list of LatestBlogArticle, changed only through setItems, so positions match what
     * the last notifyDataSetChanged announced.
     */
    public final ArrayList items;

    public ArticleAdapter(ImageLoader imageLoader, IntentNavigator navigator,
                          boolean showImage, boolean showSubtitle, WidgetAppType widgetAppType,
                          LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(widgetAppType, "widgetAppType");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.imageLoader = imageLoader;
        this.navigator = navigator;
        this.showImage = showImage;
        this.showSubtitle = showSubtitle;
        this.widgetAppType = widgetAppType;
        this.lifecycleOwner = lifecycleOwner;
        this.items = new ArrayList();
        // Stable ids must be switched on before the adapter is attached, and getItemId must then
        // return the same id for the same article on every call.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the article id's hash code widened to long, so two different article ids with
        // equal hash codes get the same item id.
        return ((LatestBlogArticle) this.items.get(position)).articleId.hashCode();
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later edits to that list don't
     * reach the adapter; a null list leaves the adapter empty.
     */
    public final synchronized void setItems(List items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // Every update is announced as a full data change, so all visible rows are rebound; like
        // any adapter notification, this belongs on the main thread.
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LatestBlogWidgetItemBinding binding = LatestBlogWidgetItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The view type is ignored: every row gets the same layout and holder class.
        return new ArticleViewHolder(binding, this.imageLoader, this.navigator, this.showImage,
                this.showSubtitle, this.widgetAppType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticleViewHolder holderTyped = (ArticleViewHolder) holder;
        Intrinsics.checkNotNullParameter(holderTyped, "holder");
        LatestBlogArticle item = (LatestBlogArticle) this.items.get(position);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // The included layout's view names don't match what goes into them: the article title is
        // put into author, and the sender name into title.
        NewsContentBinding contentBinding = holderTyped.binding.contentInclude;
        contentBinding.author.setText(item.title);
        // Lifts any line limit the layout sets, so long titles wrap in full.
        contentBinding.author.setMaxLines(Integer.MAX_VALUE);
        Long published = item.published;
        String date = null;
        if (published != null) {
            date = JsonMapConverter.formatDate(published);
        }
        // A missing publish time, or a formatter returning null, leaves the date empty instead of
        // keeping the text from the recycled row's previous article.
        if (date == null) {
            date = "";
        }
        contentBinding.date.setText(date);
        String senderName = item.senderName;
        contentBinding.title.setText(senderName);
        // The image shows only when showImage is on and both wide-teaser ids are present;
        // otherwise it is set to GONE (8).
        if (!holderTyped.showImage || item.teaserImageWideFileId == null || item.teaserImageWideSenderId == null) {
            contentBinding.image.setVisibility(8);
        } else {
            contentBinding.image.setVisibility(0);
            // Loads the wide teaser URL with its sender and file ids and the adapter's lifecycle
            // owner, and shows the placeholder the loader builds for the same URL until the image
            // arrives.
            holderTyped.imageLoader.loadWithSenderListener(
                            item.getTeaserImageWideUrl(), item.teaserImageWideSenderId,
                            item.teaserImageWideFileId, lifecycleOwner,
                            holderTyped.imageLoader.loadPlaceholder(item.getTeaserImageWideUrl()))
                    .into(contentBinding.image);
        }
        // Homepage rows run edge to edge (0, 0); any other widget type indents the container by 16
        // on both sides.
        if (holderTyped.widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE) {
            ConstraintLayout container = contentBinding.container;
            Intrinsics.checkNotNullExpressionValue(container, "blogArticleContainerLayout");
            ViewExtensionsKt.setHorizontalMargins(container, 16, 16);
        } else {
            ConstraintLayout container2 = contentBinding.container;
            Intrinsics.checkNotNullExpressionValue(container2, "blogArticleContainerLayout");
            ViewExtensionsKt.setHorizontalMargins(container2, 0, 0);
        }
        ImageLoader imageLoader = holderTyped.imageLoader;
        // Letter avatar: the sender name's first character, upper-cased in the device locale. For
        // example, "news desk" gives "N", and an empty name gives an empty letter.
        String firstLetter = StringsKt.take(senderName, 1);
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String upperCase = firstLetter.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        imageLoader.bindImage(null, upperCase, null, contentBinding.thumbnail,
                contentBinding.caption);
        contentBinding.subtitle.setMaxLines(Integer.MAX_VALUE);
        // The subtitle text is set even when the view is hidden (GONE, 8).
        contentBinding.subtitle.setVisibility(holderTyped.showSubtitle ? 0 : 8);
        contentBinding.subtitle.setText(item.teaserText);
        // A new listener is attached on each bind so the click carries this row's current article,
        // not one bound earlier to the recycled view.
        contentBinding.getRoot().setOnClickListener(new ClickDispatcher(2, holderTyped, item));
    }
}
