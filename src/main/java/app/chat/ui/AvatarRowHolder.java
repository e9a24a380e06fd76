/*
 * Binds an event search result into a row: the event name goes into the title view, and the avatar
 * slot shows either a loaded image or the name initials. bind changes the views only for a
 * SearchEventEntity. Any other model is still stored in uiModel, but the views keep whatever they
 * showed before, so a recycled row shows its previous content.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.quaranix.hhla.engage.android.R;

import app.databinding.AdapterItemGlobalSearchEventBinding;

import app.image.JsonMapConverter;

import feature.image.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.internal.Intrinsics;

import search2.GlobalSearchEntityUiModel;
import search2.SearchEventEntity;

/**
 * Holds the generated binding and the image loader so that each bind reuses the same views and the
 * same loader.
 */
public final class AvatarRowHolder extends BaseUiHolder {

    public final AdapterItemGlobalSearchEventBinding binding;
    public final ImageLoader imageLoader;

    public AvatarRowHolder(@NonNull AdapterItemGlobalSearchEventBinding binding, @NonNull ImageLoader imageLoader) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.binding = binding;
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(@NonNull GlobalSearchEntityUiModel uiModel) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        // Stored before the type check, so uiModel always reflects the last bound item even when
        // it is not an event.
        this.uiModel = uiModel;
        if (uiModel instanceof SearchEventEntity) {
            binding.titleText.setText(JsonMapConverter.formatText(((SearchEventEntity)uiModel).name));
            ImageView imageView = binding.iconImage;
            TextView detailText = binding.detailText;
            String avatarUrl = ((SearchEventEntity)uiModel).avatarUrl;
            // A null URL and an empty URL both fall back to the initials. INVISIBLE, unlike GONE,
            // keeps the image view's space in the layout.
            if (avatarUrl == null || avatarUrl.length() == 0) {
                imageView.setVisibility(View.INVISIBLE);
                detailText.setVisibility(View.VISIBLE);
                detailText.setText(((SearchEventEntity)uiModel).displayNameInitials);
            } else {
                detailText.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
                // Both visibilities are set in each branch because holders are reused; otherwise a
                // row that once showed initials would keep its image hidden when rebound with a
                // URL. Glide applies the transforms in order: center-crop first, then corners
                // rounded with a 5 dp radius converted to pixels.
                RequestBuilder<?> transformRequest = (RequestBuilder<?>) imageLoader.loadPlaceholder(avatarUrl)
                        .transform(new CenterCrop(), new RoundedCorners(JsonMapConverter.dpToPx(5)));
                // The placeholder shows while the image loads and the error drawable replaces it
                // if the load fails; into() starts the request on the image view.
                RequestBuilder<?> placeholderRequest = transformRequest.placeholder(R.drawable.ic_image_place_holder);
                placeholderRequest.error(R.drawable.ic_error_outline).into(imageView);
            }
        }
    }

}
