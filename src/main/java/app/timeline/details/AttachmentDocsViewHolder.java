/*
 * Row holder for a timeline detail attachment: it finds the AttachmentDocs view in the binding
 * once, and each bind passes the current attachment to it.
 */
package app.timeline.details;

import com.quaranix.messenger.android.views.AttachmentDocs;

import app.databinding.AttachmentPreviewBinding;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDocsViewHolder extends TimelineDetailViewHolder {
  public final AttachmentDocs attachmentDocs;

  public AttachmentDocsViewHolder(AttachmentPreviewBinding binding) {
    super(binding);
    Intrinsics.checkNotNullParameter(binding, "binding");
    // Looked up once here and reused on every bind instead of going through the binding each time.
    AttachmentDocs attachmentDocs = binding.attachmentDocs;
    Intrinsics.checkNotNullExpressionValue(attachmentDocs, "timelineDetailAttachmentPreview");
    this.attachmentDocs = attachmentDocs;
  }

  /** Shows the attachment in the preview view. */
  public final void bind(Attachment attachment) {
    attachmentDocs.bindAttachment(attachment);
  }
}
