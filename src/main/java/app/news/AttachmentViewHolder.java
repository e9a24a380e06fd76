/*
 * Binds a locally stored image attachment into a reusable AttachmentWithPreview view. Each bind
 * first pushes the holder's collaborators into the view, so it has them before loading starts. It
 * then loads the preview from the attachment's download URL through the image loader. GIFs also
 * get a visible name label, whose click listener is built from the view, the URL and the loader;
 * other images hide the label. With no URL, the image, the label listener and the label are
 * cleared. In every case the preview image's click is rebound to the current attachment.
 */
package app.news;

import app.channel.ClickListener;
import app.channel.details.AttachmentOpener;
import app.onboard.ClickActionListener;
import app.databinding.AttachmentPreviewImageBinding;
import app.databinding.CommentAttachmentImageBinding;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.views.AttachmentWithPreview;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.sync2.AttachmentUploadManager;
import app.sync2.PreviewStatusRepository;

public final class AttachmentViewHolder extends BindableViewHolder {

    public final CommentAttachmentImageBinding binding;
    public final ImageLoader imageLoader;
    public final AttachmentUploadManager fileTransferManager;
    public final AttachmentOpener fileSharingManager;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final PreviewStatusRepository previewManager;
    public final DownloadListener2 openImageHandler;

    public AttachmentViewHolder(CommentAttachmentImageBinding binding, ImageLoader imageLoader, AttachmentUploadManager fileTransferManager,
                                AttachmentOpener fileSharingManager, androidx.lifecycle.LifecycleOwner lifecycleOwner, PreviewStatusRepository previewManager,
                                DownloadListener2 openImageHandler) {
        super(binding.getRoot());

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(fileSharingManager, "fileSharingManager");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(previewManager, "previewManager");
        Intrinsics.checkNotNullParameter(openImageHandler, "openImageHandler");

        this.binding = binding;
        this.imageLoader = imageLoader;
        this.fileTransferManager = fileTransferManager;
        this.fileSharingManager = fileSharingManager;
        this.lifecycleOwner = lifecycleOwner;
        this.previewManager = previewManager;
        this.openImageHandler = openImageHandler;
    }

    @Override
    public final void bind(Object item) {
        // The cast runs before the null check, so a null item passes the cast and then fails the
        // check under the name "item".
        Attachment attachment = (Attachment) item;
        Intrinsics.checkNotNullParameter(attachment, "item");

        AttachmentWithPreview attachmentImage = this.binding.attachmentImage;
        attachmentImage.setFileTransferManagerAttachment(this.fileTransferManager);
        attachmentImage.setFileSharingManagerAttachment(this.fileSharingManager);
        attachmentImage.setLifecycleOwnerAttachment(this.lifecycleOwner);
        attachmentImage.setPreviewManagerAttachment(this.previewManager);
        attachmentImage.setMOpenImageHandler(this.openImageHandler);
        ImageLoader imageLoader = this.imageLoader;
        // The preview is loaded from downloadUrl; no separate preview field is read here.
        String previewUrl = attachment.downloadUrl;
        AttachmentPreviewImageBinding previewBinding = attachmentImage.binding;
        // Without a preview URL, no image is loaded. The old image, label and label click are
        // cleared so a recycled row does not keep its old state.
        if (previewUrl != null) {
            if (attachment.isGif()) {
                previewBinding.nameText.setOnClickListener(new ClickListener(5, attachmentImage, previewUrl, imageLoader));
                attachmentImage.loadPreview(previewUrl, imageLoader);
            } else {
                attachmentImage.loadPreview(previewUrl, imageLoader);
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the label shows only for GIFs.
            previewBinding.nameText.setVisibility(attachment.isGif() ? 0 : 8);
        } else {
            previewBinding.previewImage.setImageDrawable(null);
            previewBinding.nameText.setOnClickListener(null);
            previewBinding.nameText.setVisibility(8);
        }
        // Set outside the URL check, so even a row without a URL opens its own attachment. This
        // also replaces any listener left over from the row's previous item.
        previewBinding.previewImage.setOnClickListener(new ClickActionListener(18, attachment, attachmentImage));
    }

}
