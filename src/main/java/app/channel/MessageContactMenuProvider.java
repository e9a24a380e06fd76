/*
 * Builds the option list for a message held by a ChatMessageViewHolder in a MessageContactAdapter.
 * It creates six ItemOption entries tied to the holder's message. It then feeds the adapter's
 * attachment-state stream through two filterTransform calls. The inner call hands the stream to a
 * ChatScreenContent that holds the adapter, the message and all six options. The outer call hands
 * the result to an ActionLambda that holds the adapter's fragment manager.
 */
package app.channel;

import app.content.BindingAdapters;
import app.database.converter.ChannelMessage;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 observes the attachment's transfer state and always returns null. Any other kind returns
 * the transformed option stream, or null when the holder has no message.
 * Kind 0 (nothing constructs it) waits in MessageContactMenuProviderUnusedCases; MessageContactAdapter
 * builds the others on a long press on a message.
 */
public final class MessageContactMenuProvider extends Lambda implements Function0 {

    public final int kind;
    public final ChatMessageViewHolder host;
    public final MessageContactAdapter adapter;

    public MessageContactMenuProvider(ChatMessageViewHolder host, MessageContactAdapter adapter,
                                      int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        ChatMessageViewHolder viewHolder = host;
        MessageContactAdapter adapter = this.adapter;

        switch (k) {
            default:
                ChannelMessage message = viewHolder.message;
                // With no bound message, no options are built and null is returned, so callers
                // must accept a null result.
                if (message != null) {
                    // The fragment manager is read once here and captured by the final step as it
                    // is at this moment.
                    androidx.fragment.app.FragmentManager fragmentManager = adapter.fragmentManager;

                    // MessageActionHandler options receive the adapter and the message, with a
                    // distinct handler kind each. The copy option's ActionLambda receives only the
                    // message.
                    ItemOption itemDownload = new ItemOption(
                            R.string.state_download,
                            R.drawable.ic_download_message_attachment,
                            new MessageActionHandler(adapter, message, 3));

                    ItemOption itemCopy = new ItemOption(
                            R.string.shared_copy,
                            R.drawable.ic_copy_message_text,
                            new ActionLambda(message, 2));

                    ItemOption itemShare = new ItemOption(
                            R.string.shared_share_attachment,
                            R.drawable.ic_share_message_media,
                            new MessageActionHandler(adapter, message, 4));

                    ItemOption itemCancel = new ItemOption(
                            R.string.shared_cancel,
                            R.drawable.ic_cancel_loading_attachment,
                            new MessageActionHandler(adapter, message, 0));

                    ItemOption itemUploadCancel = new ItemOption(
                            R.string.state_upload_cancel,
                            R.drawable.ic_cancel_loading_attachment,
                            new MessageActionHandler(adapter, message, 1));

                    // Delete is the only option built with the four-argument constructor, which
                    // adds a style resource.
                    ItemOption itemDelete = new ItemOption(
                            R.string.shared_delete,
                            R.drawable.ic_delete_message,
                            R.style.BottomSheetOption_Delete,
                            new MessageActionHandler(adapter, message, 2));

                    // The inner filterTransform is applied to the attachment stream first, and the
                    // outer call wraps its result. The fragment-manager step therefore receives
                    // what the ChatScreenContent step produced.
                    return BindingAdapters.filterTransform(
                            BindingAdapters.filterTransform(
                                    adapter.fileTransferManager.observeAttachmentState(message.attachment),
                                    new ChatScreenContent(adapter, message, itemCopy, itemDelete,
                                            itemDownload,
                                            itemUploadCancel, itemCancel, itemShare, 0)),
                            new ActionLambda(fragmentManager, 3));
                }
                return null;
        }
    }
}
