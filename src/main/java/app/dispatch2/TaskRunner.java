/*
 * A Runnable carries a numeric type and up to three untyped payload slots, and run switches on
 * that type to cast and use the payloads. Only type 27 does anything here. It takes an attachment,
 * the adapter that owns the image loader, and the message view. It loads the attachment's
 * thumbnail into the view with Glide, using center crop and the view's bubble decorations. It then
 * hides the GIF play button. Any other type returns without effect.
 */
package app.dispatch2;

import android.view.View;


import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.util.concurrent.Executor;

import app.attachments.ui.AttachmentMessageView;
import app.channel.ImageLoadListener;
import com.bumptech.glide.load.MultiTransformation;
import kotlin.jvm.internal.Intrinsics;
import app.glide.AppRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run; only 27 acts, and other values make run a no-op.
     */
    public final int type;

    public final Object first;

    public final Object second;

    public final Object third;

    public TaskRunner(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The argument order differs from the other constructor: the executor lands in the second slot
     * and type comes last.
     */
    public TaskRunner(Object first, Object third, Executor executor, int type) {
        this.type = type;
        this.first = first;
        this.third = third;
        this.second = executor;
    }

    @Override
    public final void run() {
        int type = this.type;
        switch (type) {
            case 27:
                Attachment attachment = (Attachment) this.first;
                MessageContactAdapter messageContactAdapter = (MessageContactAdapter) this.second;
                AttachmentMessageView attachmentMessageView = (AttachmentMessageView) this.third;
                // Fails fast if any payload is null, before the download URL is read.
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                Intrinsics.checkNotNullParameter(messageContactAdapter, "this$0");
                Intrinsics.checkNotNullParameter(attachmentMessageView, "$view");
                String downloadUrl = attachment.downloadUrl;
                // Without a download URL nothing is loaded, and the play button keeps its current
                // visibility.
                if (downloadUrl != null) {
                    com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) messageContactAdapter.imageLoader.loadThumbnail(downloadUrl, "M")
                            .transform(new CenterCrop());
                    // The decorations come from the view and are applied as a further
                    // transformation on top of the center-cropped thumbnail; the image's current
                    // drawable serves as the placeholder.
                    MultiTransformation bubbleDecorations = attachmentMessageView.createBubbleDecorations(true);
                    ((com.bumptech.glide.RequestBuilder) request.apply((AppRequestOptions) new AppRequestOptions().transform(bubbleDecorations))
                            .placeholder(attachmentMessageView.getAttachmentImage().getDrawable()))
                            .listener(new ImageLoadListener(attachmentMessageView, 0))
                            .into(attachmentMessageView.getAttachmentImage());
                    // 8 is View.GONE, so the play button is removed from the layout once the
                    // thumbnail load is started.
                    attachmentMessageView.getGifPlayButton().setVisibility(8);
                    return;
                }
                return;


        }
    }
}
