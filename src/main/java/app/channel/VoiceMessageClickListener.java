/*
 * Click listener for a voice message row that asks the view holder to play the bound message's
 * attachment. The kind is stored at construction, but every kind leads to the same playAttachment
 * call.
 */
package app.channel;

import android.view.View;

import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;
import app.database.converter.ChannelMessage;

public final class VoiceMessageClickListener implements View.OnClickListener {
    public final int clickKind;
    public final ChannelMessage message;
    public final VoiceMessageViewHolder holder;

    public VoiceMessageClickListener(VoiceMessageViewHolder holder, ChannelMessage message, int kind) {
        this.clickKind = kind;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick (View view) {
        switch(clickKind) {
            case 0:
                // The message is captured when the listener is built, so a click plays the
                // attachment of the message bound at that time.
                holder.playAttachment(message.attachment);
                return;
            default:
                holder.playAttachment(message.attachment);
                return;
        }

    }
}
