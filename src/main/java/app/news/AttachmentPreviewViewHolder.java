/*
 * Row holder for documents and for images not yet stored locally; binding only passes the
 * attachment to the layout's attachmentView, which does all the display work.
 */
package app.news;

import app.databinding.AdapterItemCommentAttachmentDocBinding;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentPreviewViewHolder extends BindableViewHolder {

    public final AdapterItemCommentAttachmentDocBinding binding;

    public AttachmentPreviewViewHolder(AdapterItemCommentAttachmentDocBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        // The item is cast to Attachment, since the adapter passes elements of its attachments
        // list here.
        this.binding.attachmentView.bindAttachment((Attachment) item);
    }

}
