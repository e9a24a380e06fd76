/*
 * An attachment message view whose binding shows a file-type icon next to a nested attachment
 * message view. Setting the attachment or the transfer status first pushes the value into the
 * binding and only then stores it, so the getters return the last value shown. setBinding must run
 * before either setter, because both dereference the binding.
 */
package app.attachments.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import app.databinding.AttachmentImageBinding;
import app.sync2.UploadState2;
import feature.image.ImageLoader;
import app.attachments.AttachmentTypeResolver;
import app.icons.AttachmentIcons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AttachmentImageView extends AttachmentMessageView2 {
	public AttachmentImageBinding binding;
	public Attachment attachment;
	public UploadState2 fileTransferStatus;

	public AttachmentImageView(Context context, AttributeSet attributeSet, Function1 onClickAction, Function1 onLongClickAction, ImageLoader imageLoader) {
		super(context, attributeSet, onClickAction, onLongClickAction, imageLoader);
	}

	public final Attachment getAttachment() {
		return this.attachment;
	}

	public final AttachmentImageBinding getBinding() {
		return this.binding;
	}

	public final UploadState2 getFileTransferStatus() {
		return this.fileTransferStatus;
	}

	public final void setAttachment(Attachment value) {
		// A null attachment throws here, before the binding is touched, so the icon, nested view
		// and field all stay unchanged.
		Intrinsics.checkNotNullParameter(value, "attachment");
		AppCompatImageView imagesView = binding.imageView;
		value.getClass();
		List list = AttachmentTypeResolver.TYPES;
		// The icon depends only on the type that AttachmentTypeResolver resolves from the
		// attachment's name.
		imagesView.setImageResource(AttachmentIcons.iconFor(AttachmentTypeResolver.resolve(value.name), false));
		binding.attachmentMessageView.setAttachment(value);
		this.attachment = value;
	}

	public final void setBinding(AttachmentImageBinding attachmentImageBinding) {
		Intrinsics.checkNotNullParameter(attachmentImageBinding, "<set-?>");
		binding = attachmentImageBinding;
	}

	public final void setFileTransferStatus(UploadState2 fileTransferStatus) {
		// As with setAttachment, null is rejected before the nested view or the stored status
		// changes.
		Intrinsics.checkNotNullParameter(fileTransferStatus, "value");
		binding.attachmentMessageView.setFileTransferStatus(fileTransferStatus);
		this.fileTransferStatus = fileTransferStatus;
	}
}
