/*
 * Responds to a tap on a chat message's attachment by watching that attachment's transfer state
 * and letting the state pick a menu action. invoke builds five MessageMenuCallback actions over
 * the adapter and the message. It pairs them with the transfer state through
 * BindingAdapters.filterTransform and an AttachmentMenuAction, then observes the result under the
 * adapter's lifecycle owner.
 */
package app.channel;

import app.content.BindingAdapters;
import app.database.converter.ChannelMessage;
import app.story.render.AttachmentMenuAction;
import app.util.LiveDataUtils;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;

// Kind 0 of app.channel.MessageContactMenuProvider (a tap on an attachment: the action its transfer state picks),
// split from it: nothing constructs the provider with kind 0, and MessageMenuCallback, LiveDataUtils and
// AttachmentMenuAction's status checks stand in no file. Out of the build.
final class MessageContactMenuProviderUnusedCases {
    public final int kind = 0;
    public ChatMessageViewHolder host;
    public MessageContactAdapter adapter;

    public final Object invoke() {
        int k = kind;
        ChatMessageViewHolder viewHolder = host;
        MessageContactAdapter adapter = this.adapter;

        switch (k) {
            case 0:
                ChannelMessage channelMessage = viewHolder.message;
                // A view holder that is not yet bound to a message has no attachment to look up,
                // so the tap does nothing.
                if (channelMessage != null) {
                    adapter.getClass();
                    // The five callbacks differ only in kind (2, 3, 4, 0, 1); AttachmentMenuAction
                    // receives the kind 0 and 1 callbacks, then the message, then kinds 3, 4 and
                    // 2.
                    MessageMenuCallback deleteAction = new MessageMenuCallback(adapter, channelMessage, 2);
                    MessageMenuCallback downloadAction = new MessageMenuCallback(adapter, channelMessage, 3);
                    MessageMenuCallback shareAction = new MessageMenuCallback(adapter, channelMessage, 4);
                    MessageMenuCallback cancelAction = new MessageMenuCallback(adapter, channelMessage, 0);
                    MessageMenuCallback cancelUploadAction = new MessageMenuCallback(adapter, channelMessage, 1);
                    androidx.lifecycle.s0_2 menuState = BindingAdapters.filterTransform(
                            adapter.fileTransferManager.getTransferState(channelMessage.attachment),
                            new AttachmentMenuAction(cancelAction, cancelUploadAction, channelMessage,
                                    downloadAction, shareAction, deleteAction));
                    ResultObserver observer = new ResultObserver(1);
                    LiveDataUtils.observe(menuState, adapter.lifecycleOwner, observer);
                }
                // Both paths return null; any outcome reaches the user only through the observer.
                return null;
        }
        return null;
    }
}
