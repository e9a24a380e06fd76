package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;

import app.attachments.ui.ChatMessageView;
import app.channel.OnClickTimelineItemAuthorListener;
import app.channel.details.TextCallback;
import app.databinding.MessagingTextMessageBinding;
import feature.image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The message view factory of a text message holder (TextMessageViewHolder, kind 7), written from
 * that caller: builds a ChatMessageView whose avatar taps go to onAvatarClicked and whose link taps
 * go to onLinkClicked, with the text layout inflated into its bubble.
 */
public final class MessageListeners implements Function1<Object, ChatMessageView> {
    public final OnClickTimelineItemAuthorListener onAvatarClicked;
    public final TextCallback onLinkClicked;
    public final Context context;
    public final ImageLoader imageLoader;
    public final int kind;

    public MessageListeners(OnClickTimelineItemAuthorListener onAvatarClicked, TextCallback onLinkClicked,
                            Context context, ImageLoader imageLoader, int kind) {
        this.onAvatarClicked = onAvatarClicked;
        this.onLinkClicked = onLinkClicked;
        this.context = context;
        this.imageLoader = imageLoader;
        this.kind = kind;
    }

    @Override
    public ChatMessageView invoke(Object ignored) {
        Function1<Object, Unit> linkClicked = url -> {
            onLinkClicked.onResult((String) url);
            return Unit.INSTANCE;
        };
        ChatMessageView view = new ChatMessageView(context, null, onAvatarClicked, linkClicked, imageLoader);
        view.binding3 = MessagingTextMessageBinding.inflate(LayoutInflater.from(context), view.messageBubble, true);
        return view;
    }
}
