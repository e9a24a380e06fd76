/*
 * Holds one blog-article row: the inflated row binding, plus the image loader, navigator, display
 * flags and widget type that ArticleAdapter's bind step reads back from the holder. All of them
 * are fixed at construction.
 */
package app.home2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LatestBlogWidgetItemBinding;

import feature.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.actions2.IntentNavigator;

import app.feed.adapter.WidgetAppType;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {

    public final LatestBlogWidgetItemBinding binding;

    public final ImageLoader imageLoader;

    public final IntentNavigator navigator;

    public final boolean showImage;

    public final boolean showSubtitle;

    public final WidgetAppType widgetAppType;

    public ArticleViewHolder(LatestBlogWidgetItemBinding binding, ImageLoader imageLoader,
                             IntentNavigator navigator, boolean showImage, boolean showSubtitle,
                             WidgetAppType widgetAppType) {
        // The super call reads binding.getRoot() before the null checks below, so a null binding
        // fails here with a plain NullPointerException instead of the named-parameter error.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(widgetAppType, "widgetAppType");
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.navigator = navigator;
        this.showImage = showImage;
        this.showSubtitle = showSubtitle;
        this.widgetAppType = widgetAppType;
    }
}
