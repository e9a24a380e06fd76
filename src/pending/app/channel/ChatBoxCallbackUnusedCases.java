package app.channel;

import app.attachments.ui.AttachmentMessageView;
import app.attachments.ui.MessageContent;
import app.attachments.ui.TextMessage;
import app.dispatch2.TaskRunner;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Kind 0 of the merged ChatBoxCallback (the GIF preview reference, GifPreviewHandler.showGifPreview)
 * and the constructor line that names it: nothing constructs the callback with kind 0 (the channel
 * passes its send handler, kind 1), so the callback keeps kind 1. Kept out of the build.
 */
final class ChatBoxCallbackUnusedCases extends FunctionReferenceImpl {
    public final int kind = 0;

    public ChatBoxCallbackUnusedCases(Object obj, int i) {
        super(2, obj, i != 1 ? GifPreviewHandler.class : ChannelController.class, i != 1 ? "showGifPreview" : "clicked", i != 1 ? "showGifPreview(Lcom/quaranix/messenger/android/io/persistence/data/Attachment;Lcom/quaranix/messenger/android/views/AttachmentWithPreviewMessageView;)V" : "clicked(Lcom/quaranix/messenger/android/views/ChatBoxView$Message;Z)V", 0);
    }

    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Attachment p02 = (Attachment) p0;
                AttachmentMessageView p12 = (AttachmentMessageView) p1;
                Intrinsics.checkNotNullParameter(p02, "p0");
                Intrinsics.checkNotNullParameter(p12, "p1");
                GifPreviewHandler gifPreviewHandler = (GifPreviewHandler) this.receiver;
                gifPreviewHandler.getClass();
                Intrinsics.checkNotNullParameter(p02, "attachment");
                Intrinsics.checkNotNullParameter(p12, "view");
                // Posting to the view defers the preview work until the view's message queue runs
                // it, so it runs on the UI thread after the current frame.
                p12.post(new TaskRunner(27, p02, gifPreviewHandler.loader, p12));
                return unit;
        }
        return unit;
    }
}
