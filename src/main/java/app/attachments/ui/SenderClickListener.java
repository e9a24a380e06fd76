/*
 * Click listener that forwards a sender to the timeline event listener: in mode 0 the item's
 * author, in any other mode the item's recipient.
 */
package app.attachments.ui;

import android.view.View;

import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;

import app.model.TimelineItem;
import kotlin.jvm.internal.Intrinsics;
import timeline2.TimelineEventListener;

public final class SenderClickListener implements View.OnClickListener {
    public final int mode;
    public final TimelineItem item;
    public final TimelineEventListener listener;

    public SenderClickListener(TimelineItem timelineItem, TimelineEventListener timelineEventListener, int mode) {
        this.mode = mode;
        this.item = timelineItem;
        this.listener = timelineEventListener;
    }

    @Override
    public final void onClick(View it) {
        TimelineEventListener timelineEventListener = this.listener;
        TimelineItem timelineItem = this.item;
        switch (this.mode) {
            case 0 -> {
                // A null item or listener fails with NullPointerException at click time rather
                // than at construction.
                Intrinsics.checkNotNullParameter(timelineItem, "$item");
                Intrinsics.checkNotNullParameter(timelineEventListener, "$onClickSender");
                // The author has no null check here; a null author throws on this call.
                timelineEventListener.onEventReceived(timelineItem.author.toSender());
            }
            default -> {
                Intrinsics.checkNotNullParameter(timelineItem, "$item");
                Intrinsics.checkNotNullParameter(timelineEventListener, "$onClickSender");
                SenderItemResponse senderItemResponse = timelineItem.recipient;
                // Without a recipient the click does nothing.
                if (senderItemResponse != null) {
                    timelineEventListener.onEventReceived(senderItemResponse.toSender());
                }
            }
        }
    }

}
