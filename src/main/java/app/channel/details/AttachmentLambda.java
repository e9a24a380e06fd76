/*
 * Wraps an attachment action as a one-argument callback that finds the attachment's file on device
 * storage and passes it to AttachmentOpener. With switchIndex 0 the file is turned into a content
 * URI and shared; with any other index it is opened for viewing. invoke only casts its argument
 * and calls dispatch, which makes the choice. The file path comes from the captured attachment,
 * not from the argument. The MIME type comes from the argument when sharing and from the captured
 * attachment when viewing.
 */
package app.channel.details;

import android.content.Context;

import androidx.core.content.FileProvider;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AttachmentLambda extends Lambda implements Function1 {
    /**
     * Chooses the action: 0 shares the file, every other value views it.
     */
    public final int switchIndex;
    public final AttachmentOpener opener;
    public final Attachment attachment;

    public AttachmentLambda(AttachmentOpener attachmentOpener, Attachment attachment, int i) {
        super(1);
        switchIndex = i;
        this.opener = attachmentOpener;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchIndex) {
            case 0: {
                this.dispatch((Attachment) obj);
                return Unit.INSTANCE;
            }
            default: {
                this.dispatch((Attachment) obj);
                return Unit.INSTANCE;
            }
        }
    }

    public final void dispatch(Attachment it) {
        // Used whenever the attachment has no originalMimeType, so any receiving app can match the
        // intent.
        String fallbackType = "*/*";
        switch (switchIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                String mimeType = it.originalMimeType;
                String type = mimeType != null ? mimeType : fallbackType;
                Context context = this.opener.context;
                String localUri = this.attachment.localUri;
                // Prefers the stored localUri when it is non-null and not blank; otherwise asks
                // the transfer manager for the attachment's local path. For example, a localUri of
                // "  " is blank, so localPath is used.
                String path = localUri != null && !StringsKt.isBlank(localUri) ? this.attachment.localUri : this.opener.fileTransferManager.localPath(this.attachment);
                File file = new File(path);
                // The file is exposed through the opener's FileProvider authority rather than as a
                // raw path, so another app can open the shared URI.
                this.opener.shareFile(FileProvider.getUriForFile(context, this.opener.fileProviderAuthority, file), type);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                this.opener.getClass();
                String localUri = this.attachment.localUri;
                // Same path rule as the sharing branch: a non-blank localUri wins, otherwise
                // localPath.
                String path = localUri != null && !StringsKt.isBlank(localUri) ? this.attachment.localUri : this.opener.fileTransferManager.localPath(this.attachment);
                File file = new File(path);
                String mimeType = this.attachment.originalMimeType;
                // viewFile does the URI conversion itself and catches any failure from it.
                this.opener.viewFile(file, mimeType != null ? mimeType : fallbackType);
                return;
            }
        }
    }

}
