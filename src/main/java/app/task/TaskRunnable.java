/*
 * Defers work for chat message rows onto a Runnable. The constructor stores a kind code and two
 * untyped arguments, and run() switches on the kind, casts the arguments to the types that case
 * expects and acts on them. Kind 17 picks an image source for an attachment row, starts a Glide
 * load into the row's image view and keeps the resulting target on the row's view holder. Kind 18
 * pushes a voice row's playback progress and remaining time into its views. Any other kind makes
 * run() return without doing anything.
 */
package app.task;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder;
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import app.attachments.ui.AttachmentMessageView;
import app.attachments.ui.AudioAttachmentView;
import app.attachments.ui.RoundedGradientDrawable;
import app.attachments.ui.ViewExtensionsKt;
import app.channel.ChatMessageViewHolder;
import app.channel.PreviewLoadListener;
import app.glide.AppRequestOptions;
import app.image.PreviewUrlBuilder;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

// Runs one of several deferred callbacks, selected by kind, with two captured arguments.
public final class TaskRunnable implements Runnable {
    /**
     * Selects which case run() executes: 17 loads a chat preview row's preview, 18 is a voice row's
     * playing progress. The other kinds of
     * this merged class (library internals and branches nothing builds) wait, out of the build, in
     * TaskRunnableLibraryCases.
     */
    public final int kind;
    /**
     * What this holds depends on kind: the row's view holder in both case 17 and case 18.
     */
    public final Object firstArg;
    /**
     * What this holds depends on kind: the Attachment for 17, and for 18 a Ref.IntRef whose
     * element is the progress value.
     */
    public final Object secondArg;


    /**
     * Nothing here checks the arguments against kind. For kinds 17 and 18 a wrong pairing shows up
     * only as a ClassCastException when run() casts them.
     */
    public TaskRunnable(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 17:
                AttachmentWithPreviewMessageViewHolder attachmentWithPreviewMessageViewHolder = (AttachmentWithPreviewMessageViewHolder) this.firstArg;
                Attachment attachment = (Attachment) this.secondArg;
                // The Kotlin null checks throw at once if the holder or the attachment is null, so
                // no view is touched in that case.
                Intrinsics.checkNotNullParameter(attachmentWithPreviewMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                ImageLoader imageLoader = attachmentWithPreviewMessageViewHolder.imageLoader;
                AttachmentMessageView attachmentMessageView = (AttachmentMessageView) attachmentWithPreviewMessageViewHolder.contentView;
                RoundedGradientDrawable placeHolder = attachmentMessageView.getPlaceHolder();
                imageLoader.getClass();
                Intrinsics.checkNotNullParameter(attachment, "attachment");
                Intrinsics.checkNotNullParameter(placeHolder, "placeHolderDrawable");
                String localUri = attachment.localUri;
                String imageUrl;
                // A local copy is used only when its URI is non-null and non-blank and the
                // original MIME type is an image. Otherwise the URL is built from the download
                // URL, so a local non-image file still loads a server-built preview.
                if (localUri != null && !StringsKt.isBlank(localUri) && ViewExtensionsKt.isImageMimeType(attachment.originalMimeType)) {
                    imageUrl = attachment.localUri;
                } else {
                    PreviewUrlBuilder previewUrlBuilder = imageLoader.getAttachmentsImageUrlFormatter();
                    previewUrlBuilder.getClass();
                    Intrinsics.checkNotNullParameter(attachment, "attachment");
                    imageUrl = previewUrlBuilder.buildUrl(attachment.downloadUrl, attachment.originalMimeType, "L");
                }
                // Disk caching is left to Glide's AUTOMATIC strategy, and the row's placeholder
                // drawable is shown until the image arrives.
                RequestBuilder glideRequest = ((RequestBuilder) imageLoader.getGlide().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).apply(new RequestOptions().placeholder(placeHolder));
                Intrinsics.checkNotNullExpressionValue(glideRequest, "apply(...)");
                // The decorations are built with true for GIFs and still images and with false for
                // every other attachment type.
                MultiTransformation bubbleTransform = attachmentMessageView.createBubbleDecorations(attachment.isGif() || attachment.isImage());
                // Animation is turned off, and a PreviewLoadListener is given the same row and
                // attachment before the request is bound to the row's image view.
                Target imageTarget = ((RequestBuilder) glideRequest.apply((AppRequestOptions) new AppRequestOptions().transform(bubbleTransform)).dontAnimate())
                        .listener(new PreviewLoadListener(attachmentWithPreviewMessageViewHolder, attachment)).into(attachmentMessageView.getAttachmentImage());
                Intrinsics.checkNotNullExpressionValue(imageTarget, "into(...)");
                // The holder keeps the returned target, replacing whatever target it held before
                // for this row.
                attachmentWithPreviewMessageViewHolder.imageTarget = imageTarget;
                // 0 and 8 are View.VISIBLE and View.GONE. The play button shows only for GIFs,
                // while the info block is hidden for GIFs and images and shown for every other
                // attachment.
                attachmentMessageView.getGifPlayButton().setVisibility(attachment.isGif() ? 0 : 8);
                attachmentMessageView.getAttachmentInfo().setVisibility((attachment.isGif() || attachment.isImage()) ? 8 : 0);
                return;
            case 18:
                ChatMessageViewHolder pageViewHolder = (VoiceMessageViewHolder) this.firstArg;
                Ref.IntRef progress = (Ref.IntRef) this.secondArg;
                ((AudioAttachmentView) pageViewHolder.contentView).getAudioProgress().setProgress(progress.element);
                AudioAttachmentView audioAttachmentView = (AudioAttachmentView) pageViewHolder.contentView;
                // Remaining time is duration minus current position. For example, a duration of
                // 30000 and a position of 12000 give formatDuration(18000).
                audioAttachmentView.getMessageData().setText(ViewExtensionsKt.formatDuration(audioAttachmentView.getMediaPlayer().getDuration() - audioAttachmentView.getMediaPlayer().getCurrentPosition()));
                return;
        }
    }
}
