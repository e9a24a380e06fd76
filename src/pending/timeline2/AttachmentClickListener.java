/*
 * Handles clicks in the share item holder. Kind 0 opens the create-item screen with the
 * key_open_file_picker option, and any other kind asks the holder's image picker listener to open.
 */
package timeline2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareItemViewHolder owner;

    public AttachmentClickListener(ShareItemViewHolder shareItemViewHolder, int kind) {
        this.kind = kind;
        this.owner = shareItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ShareItemViewHolder shareItemViewHolder = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(shareItemViewHolder, "this$0");
                TimelineFragment timelineFragment = (TimelineFragment) shareItemViewHolder.onAttachmentsClick;
                // The sender id, type and name come from the fragment's view model, and
                // onCreateItemOpened is called after the navigation request. The holder's
                // attachments listener must be a TimelineFragment for the cast to succeed.
                timelineFragment.getIntentNavigator().openCreateTimelineItem(timelineFragment, timelineFragment.getViewModel().senderId, timelineFragment.getViewModel().senderType, "key_open_file_picker", timelineFragment.getViewModel().senderName);
                timelineFragment.getViewModel().onCreateItemOpened();
                return;
            default:
                Intrinsics.checkNotNullParameter(shareItemViewHolder, "this$0");
                shareItemViewHolder.onClickImagePicker.openImagePicker();
                return;
        }
    }
}
