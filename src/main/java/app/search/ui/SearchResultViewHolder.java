/*
 * Base holder for search result rows that puts either a loaded avatar image or text initials into
 * the same slot. bindAvatar chooses between them from the image URL, hides the other view, and
 * loads images through the injected ImageLoader with a Glide request using centre crop, rounded
 * corners, a placeholder and an error drawable. The item field holds the row's SearchableItem but
 * is not assigned in this class.
 */
package app.search.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;

import app.contacts.PageViewHolder;

import app.databinding.SearchResultBinding;

import feature.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.image.JsonMapConverter;

public abstract class SearchResultViewHolder extends PageViewHolder {
    /**
     * Starts null; nothing in this class sets it.
     */
    public SearchableItem item;
    public final SearchResultBinding binding;
    public final ImageLoader imageLoader;

    public SearchResultViewHolder(SearchResultBinding binding, ImageLoader imageLoader) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.imageLoader = imageLoader;
    }

    public final void bindAvatar(String imageUrl, String pageInitials) {
        Intrinsics.checkNotNullParameter(pageInitials, "pageInitials");
        SearchResultBinding binding = this.binding;
        ImageView avatar = binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(avatar, "searchResultAvatar");
        TextView initials = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(initials, "searchResultAvatarInitials");
        // Null, empty and whitespace-only URLs all fall back to initials; for example "  " counts
        // as blank.
        if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hidden view keeps its space in the
            // layout.
            initials.setVisibility(4);
            // The corner radius is 4 dp converted to pixels by dpToPx; ic_image_place_holder shows
            // while the image loads and ic_error_outline shows if loading fails.
            avatar.setVisibility(0);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) this.imageLoader.loadPlaceholder(imageUrl)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(JsonMapConverter.dpToPx(4)))).placeholder(R.drawable.ic_image_place_holder))
                    .error(R.drawable.ic_error_outline)).into(avatar);
        } else {
            avatar.setVisibility(4);
            initials.setVisibility(0);
            // Both branches set both visibilities, so a recycled holder never shows the image and
            // the initials together.
            initials.setText(pageInitials);
        }
    }
}
