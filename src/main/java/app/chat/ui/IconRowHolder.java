/*
 * Binds a file search result: the title, sender and modified date go into three text views, and
 * the file's attachment type chooses the icon. The type is resolved from the title string alone,
 * so two files with the same title always get the same icon.
 */
package app.chat.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import feature.image.ImageLoader;

import app.icons.AttachmentIcons;

import app.databinding.GlobalSearchFileBinding;

import app.image.JsonMapConverter;

import app.attachments.AttachmentTypeResolver;
import com.quaranix.messenger.android.io.model.AttachmentType;

import kotlin.jvm.internal.Intrinsics;

import search2.GlobalSearchEntityUiModel;
import search2.SearchFileEntity;

public final class IconRowHolder extends BaseUiHolder {

    public final GlobalSearchFileBinding binding;

    /**
     * Both arguments are null-checked, but only the binding is kept.
     */
    public IconRowHolder(@NonNull GlobalSearchFileBinding binding, @NonNull ImageLoader imageLoader) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull GlobalSearchEntityUiModel uiModel) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        this.uiModel = uiModel;
        if (uiModel instanceof SearchFileEntity) {
            binding.titleText.setText(JsonMapConverter.formatText(((SearchFileEntity)uiModel).title));
            binding.detailText.setText(JsonMapConverter.formatText(((SearchFileEntity)uiModel).senderName));
            binding.subtitleText.setText(JsonMapConverter.formatDate(((SearchFileEntity)uiModel).modified));
            // The title is the only input used to resolve the type; the sender and date play no
            // part in choosing the icon.
            AttachmentType mimeType = AttachmentTypeResolver.resolve(((SearchFileEntity)uiModel).title);
            @DrawableRes int iconRes = AttachmentIcons.iconFor(mimeType, false);
            // setImageResource applies the drawable at once, so the icon needs no asynchronous
            // load and no placeholder.
            binding.iconImage.setImageResource(iconRes);
        }
    }

}
