/*
 * Binds a sender search result into a row: the sender name goes into the timestamp view, and the
 * avatar slot shows either an image loaded by URL or the initials text. Views change only for a
 * SearchSenderEntity. Other models are stored in uiModel and leave the row showing its earlier
 * content.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.quaranix.hhla.engage.android.R;

import app.databinding.AdapterItemGlobalSearchSenderBinding;

import app.image.JsonMapConverter;

import feature.image.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.internal.Intrinsics;

import search2.GlobalSearchEntityUiModel;
import search2.SearchSenderEntity;

public final class ThumbnailRowHolder extends BaseUiHolder {
    public final AdapterItemGlobalSearchSenderBinding binding;
    public final ImageLoader imageLoader;

    public ThumbnailRowHolder(@NonNull AdapterItemGlobalSearchSenderBinding binding, @NonNull ImageLoader imageLoader) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.binding = binding;
        this.imageLoader = imageLoader;
    }


    @Override
    public void bind(@NonNull GlobalSearchEntityUiModel uiModel) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        // Set before the type check, so it always holds the last model passed in.
        this.uiModel = uiModel;
        if (uiModel instanceof SearchSenderEntity) {
            binding.timestamp.setText(JsonMapConverter.formatText(((SearchSenderEntity)uiModel).name));
            ImageView imageView = binding.avatar;
            TextView senderName = binding.senderName;
            String avatarUrl = ((SearchSenderEntity)uiModel).avatarUrl;
            // A null URL and an empty URL are treated alike. The image stays INVISIBLE rather than
            // GONE, so its layout space remains while the initials show in senderName.
            if (avatarUrl == null || avatarUrl.length() == 0) {
                imageView.setVisibility(View.INVISIBLE);
                senderName.setVisibility(View.VISIBLE);
                senderName.setText(((SearchSenderEntity)uiModel).displayNameInitials);
            } else {
                // Each branch sets both visibilities so that a reused holder switching from
                // initials to an image, or back, never shows both or neither.
                senderName.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
                // Glide applies the transforms in order: crop to fill the view, then round the
                // corners with a 5 dp radius converted to pixels for the current display.
                RequestBuilder<?> transformRequest = (RequestBuilder<?>) imageLoader.loadPlaceholder(avatarUrl)
                        .transform(new CenterCrop(), new RoundedCorners(JsonMapConverter.dpToPx(5)));
                RequestBuilder<?> placeholderRequest = transformRequest.placeholder(R.drawable.ic_image_place_holder);
                // The error drawable replaces the placeholder if the load fails; into() binds the
                // request to this image view.
                placeholderRequest.error(R.drawable.ic_error_outline).into(imageView);
            }
        }
    }

}
