/*
 * Message row for attachments that stretches to full width and rebuilds its bubble background with
 * attachment colors each time the alignment is set.
 */
package app.attachments.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.quaranix.hhla.engage.android.R;

import app.messages.Alignment;
import feature.image.ImageLoader;

public abstract class AttachmentMessageView2 extends AbstractMessageView {

    @Override
    public Alignment getAlignment() {
        return super.getAlignment();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // -1 is MATCH_PARENT, so once attached both the row and its bubble fill the parent's
        // width.
        this.getLayoutParams().width = -1;
        this.getMessageBubble().getLayoutParams().width = -1;
    }

    public AttachmentMessageView2(final Context context, final AttributeSet attrs, final kotlin.jvm.functions.Function1 onAvatarClicked, final kotlin.jvm.functions.Function1 onLinkClicked, final ImageLoader imageLoader) {
        super(context, attrs, onAvatarClicked, onLinkClicked, imageLoader);
    }

    @Override
    public void setAlignment(final Alignment value) {
        super.setAlignment(value);
        // Mask 32 forces the flag to false and keeps the border color. The shape uses beginningOf
        // and endOf as they are at this moment, so set those before setAlignment.
        this.getMessageBubble().setBackground(createBubbleDrawable$default(this, value, this.beginningOf, this.endOf, R.color.other_message_with_attachment_bubble_background_color, R.color.other_message_with_attachment_bubble_border_color, false, 32));
    }
}
