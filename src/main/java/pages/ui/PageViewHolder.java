/*
 * Binds one PageItem into a page row: an avatar image or initials, the name, a localized
 * subscriber count, a follow button in one of three states, and an optional cover badge. Text that
 * depends on translations arrives as LiveData from FeedDataSource and is set on the data binding.
 * Images load through ImageLoader and Glide. The button's listener is a PageClickListener that
 * receives this holder, the page and an action code.
 */
package pages.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.community.FeedDataSource;
import app.community.StringResolver;
import androidx.core.content.ContextCompat;
import app.contacts.ListItem;
import app.databinding.PageItemBinding;
import app.image.JsonMapConverter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import feature.image.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.google.android.material.button.MaterialButton;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PageViewHolder extends app.contacts.PageViewHolder {
    public final PageItemBinding binding;
    public PageItem currentItem;
    public final PageActionClickHandler actionListener;
    public final FeedDataSource translations;
    public final ImageLoader imageLoader;
    /**
     * An integer formatter for the default locale at construction, so counts get that locale's
     * grouping; for example, 12345 becomes "12,345" under an English locale.
     */
    public final NumberFormat subscriberCountFormat;

    public PageViewHolder(PageItemBinding pageItemBinding, ImageLoader imageLoader, PageActionClickHandler pageActionClickHandler, FeedDataSource feedDataSource) {
        super(pageItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(pageItemBinding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(pageActionClickHandler, "onActionClickPage");
        Intrinsics.checkNotNullParameter(feedDataSource, "translationsRepository");
        Intrinsics.checkNotNullExpressionValue(pageItemBinding.getRoot(), "getRoot(...)");
        this.binding = pageItemBinding;
        this.imageLoader = imageLoader;
        this.actionListener = pageActionClickHandler;
        this.translations = feedDataSource;
        NumberFormat integerInstance = NumberFormat.getIntegerInstance();
        Intrinsics.checkNotNullExpressionValue(integerInstance, "getIntegerInstance(...)");
        this.subscriberCountFormat = integerInstance;
    }

    @Override
    public final void bind(ListItem listItem) {
        String cover;
        // The cast throws ClassCastException for any other ListItem subclass. A null item is
        // stored as currentItem, but every view keeps what the previous bind left.
        PageItem pageItem = (PageItem) listItem;
        this.currentItem = pageItem;
        if (pageItem != null) {
            Page page = pageItem.page;
            if (page == null) {
                return;
            }
            ImageUrls avatarUrls = page.imageUrls;
            String avatar = avatarUrls != null ? avatarUrls.getAvatar() : null;
            String initials = page.displayNameInitials;
            PageItemBinding pageItemBinding = this.binding;
            ImageView imageView = pageItemBinding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "pageImageView");
            TextView textView = pageItemBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "pageImageReplacementInitial");
            // With no usable avatar, any pending Glide load into the view is cleared, so a
            // recycled row cannot later receive an older page's image. The view is made INVISIBLE
            // (4), not GONE, so it keeps its space while the initials show.
            if (avatar == null || StringsKt.isBlank(avatar)) {
                Glide.with(imageView).clear(imageView);
                imageView.setImageDrawable(null);
                imageView.setVisibility(4);
                textView.setVisibility(0);
                textView.setText(initials);
            } else {
                textView.setVisibility(4);
                imageView.setVisibility(0);
                // Applies a center crop, then 5 dp rounded corners converted to pixels for this
                // context. The placeholder shows while loading, and the error drawable shows if
                // the load fails.
                BaseRequestOptions requestOptions = this.imageLoader.loadPlaceholder(avatar);
                CenterCrop cropTransformation = new CenterCrop();
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestOptions.transform(cropTransformation, new RoundedCorners(JsonMapConverter.dpToPx(context, 5)))).placeholder(R.drawable.ic_image_place_holder)).error(R.drawable.ic_error_outline)).into(imageView);
            }
            pageItemBinding.nameText.setText(page.name);
            Long subscriptionsCount = page.userSubscriptionsCount;
            // A null count becomes 0. The long is narrowed to int, so values past
            // Integer.MAX_VALUE wrap. The same int is both the plural quantity and, once
            // formatted, the only format argument; for example, 1 picks the singular form with
            // "1".
            int count = subscriptionsCount != null ? (int) subscriptionsCount.longValue() : 0;
            FeedDataSource feedDataSource = this.translations;
            Object[] formatArgs = new Object[1];
            formatArgs[0] = this.subscriberCountFormat.format(Integer.valueOf(count));
            Intrinsics.checkNotNullExpressionValue(formatArgs[0], "format(...)");
            LiveData subscriberCountText = feedDataSource.observePlural(R.plurals.page_subscribers_count, count, formatArgs);
            pageItemBinding.setSubscriberCount(subscriberCountText);
            MaterialButton materialButton = pageItemBinding.followButton;
            // autoSubscribe takes precedence over subscribed. The button is disabled and no new
            // listener is set, so a listener from an earlier bind stays attached, but a disabled
            // button does not deliver clicks.
            if (page.autoSubscribe) {
                Context context = this.itemView.getContext();
                materialButton.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_pin_alt));
                pageItemBinding.setButtonText(feedDataSource.observeFormatted(R.string.page_auto_subscribed_button, new Object[0]));
                materialButton.setEnabled(false);
            } else if (page.subscribed) {
                Context context = this.itemView.getContext();
                materialButton.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_button_check));
                pageItemBinding.setButtonText(feedDataSource.observeFormatted(R.string.page_unsubscribe_button, new Object[0]));
                materialButton.setEnabled(true);
                materialButton.setOnClickListener(new PageClickListener(this, page, 0));
            } else {
                materialButton.setIcon(null);
                pageItemBinding.setButtonText(feedDataSource.observeFormatted(R.string.page_subscribe_button, new Object[0]));
                materialButton.setEnabled(true);
                materialButton.setOnClickListener(new PageClickListener(this, page, 1));
            }
            ImageUrls coverUrls = page.imageUrls;
            // A missing, null or blank cover hides the badge with GONE (8), so it takes no space.
            // Otherwise the cover URL is read from the page again and loaded without the avatar's
            // transforms.
            if (coverUrls == null || (cover = coverUrls.getCover()) == null || StringsKt.isBlank(cover)) {
                pageItemBinding.badgeImage.setVisibility(8);
            } else {
                pageItemBinding.badgeImage.setVisibility(0);
                ImageLoader imageLoader = this.imageLoader;
                ImageUrls currentUrls = page.imageUrls;
                imageLoader.loadPlaceholder(String.valueOf(currentUrls != null ? currentUrls.getCover() : null)).into(pageItemBinding.badgeImage);
            }
            // Applies pending binding values now instead of at the next frame, so a recycled row
            // shows the new texts at once.
            pageItemBinding.executePendingBindings();
        }
    }
}
