/*
 * Binds one pending file upload to its list row. The label shows the file name, the thumbnail
 * shows an icon chosen from the name's resolved attachment type, and the button gets a click
 * listener tied to this holder and upload. Progress display is left to the base class, which
 * receives the row's progress container and bar together with the upload. The base class also
 * receives the lifecycle owner and repository passed to the constructor.
 */
package app.channel;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.activitybase.DispatchingClickListener;
import app.databinding.FileUploadItemBinding;
import app.attachments.AttachmentTypeResolver;
import app.icons.AttachmentIcons;
import app.model.FileUpload;
import app.sync2.FileRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FileUploadViewHolder extends UploadViewHolder {

    public static final int NO_FLAGS = 0;

    public final FileUploadItemBinding binding;
    public final UploadDismissListener dismissListener;

    public FileUploadViewHolder(FileUploadItemBinding binding, LifecycleOwner lifecycleOwner, UploadDismissListener uploadDismissListener, FileRepository fileUploader) {
        super(binding.getRoot(), lifecycleOwner, fileUploader);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(uploadDismissListener, "dismissListener");
        Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");

        this.binding = binding;
        this.dismissListener = uploadDismissListener;
    }

    @Override
    public void bind(FileUpload fileUpload) {
        Intrinsics.checkNotNullParameter(fileUpload, "upload");

        // Getting binding attributes
        FileUploadItemBinding fileUploadItemBinding = this.binding;
        TextView label = fileUploadItemBinding.label;
        String filename = fileUpload.filename;
        if (filename == null)
        {
            // A missing name shows as an empty label, so a recycled row never keeps the previous
            // upload's text.
            filename = "";
        }

        label.setText(filename);

        // Setting listener
        DispatchingClickListener clickListener = new DispatchingClickListener(5, this, fileUpload);
        fileUploadItemBinding.button.setOnClickListener(clickListener);

        List types = AttachmentTypeResolver.TYPES;
        // The type is resolved from the raw filename, even when it is null, not from the
        // empty-string fallback used for the label.
        int iconResource = AttachmentIcons.iconFor(AttachmentTypeResolver.resolve(fileUpload.filename), false);
        fileUploadItemBinding.thumbnail.setImageResource(iconResource);

        FrameLayout container = fileUploadItemBinding.container;
        Intrinsics.checkNotNullExpressionValue(container, "fileUploadProgressBarContainer");

        ProgressBar progressBar = fileUploadItemBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "fileUploadProgressBar");

        showUploadProgress(fileUpload, container, progressBar);
    }
}
