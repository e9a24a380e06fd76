/*
 * Binds a text chat message. The base class binds the common parts, the message renderer turns the
 * message into a string, and Markwon turns that string into styled text for the content view. A
 * deleted message shows a localized placeholder with a deleted-message icon instead of its text.
 * The placeholder is worded for incoming or outgoing depending on the message's alignment.
 */
package app.channel;

import android.content.Context;
import android.text.Spanned;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import app.messages.Alignment;
import app.attachments.ui.ChatMessageView;
import app.contacts.ListItem;
import app.database.converter.ChannelMessage;
import app.channel.details.TextCallback;
import app.listeners.MessageListeners;
import app.messaging.BaseMessageRenderer;
import app.model.Message;
import io.noties.markwon.Markwon;
import app.time.TimeRenderer;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class TextMessageViewHolder extends ChatMessageViewHolder {
  /**
   * Produces the raw text for a message. A null result leaves the content view untouched.
   */
  public final BaseMessageRenderer messageRenderer;
  public final Markwon markdownRenderer;

  public TextMessageViewHolder(
      Context context,
      OnClickTimelineItemAuthorListener onAvatarClicked,
      BaseMessageRenderer messageRenderer,
      TextCallback onLinkClicked,
      TimeRenderer timeRenderer,
      ChannelType channelType,
      Markwon markwon,
      ImageLoader imageLoader
  ) {
    super(
      context,
        new MessageListeners(
          onAvatarClicked,
          onLinkClicked,
          context,
          imageLoader,
          7
        ),
      timeRenderer,
      channelType
    );
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(onAvatarClicked, "onAvatarClicked");
    Intrinsics.checkNotNullParameter(messageRenderer, "messageRenderer");
    Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
    Intrinsics.checkNotNullParameter(timeRenderer, "timeRenderer");
    Intrinsics.checkNotNullParameter(channelType, "channelType");
    Intrinsics.checkNotNullParameter(markwon, "markwon");
    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
    this.messageRenderer = messageRenderer;
    this.markdownRenderer = markwon;
  }

  @Override
  public void bind(ListItem item) {
    ChannelMessage msg = (ChannelMessage) item;
    super.bindMessage(msg);
    ChannelMessage current = this.message;
    // current is the message stored by bindMessage; when it is null, nothing is rendered.
    if (current != null) {
      BaseMessageRenderer renderer = this.messageRenderer;
      Message message = current.message;
      String text = renderer.render(message);
      if (text != null) {
        // The content view must be a ChatMessageView, otherwise this cast fails.
        ChatMessageView textView = (ChatMessageView)this.contentView;
        Markwon markwon = this.markdownRenderer;
        // The deleted check runs only after the renderer has returned non-null text. A deleted
        // message whose render is null therefore shows no placeholder.
        if (message.deleted) {
          Spanned builder = markwon.toMarkdown(textView.getContext().getString(
                  (msg != null ? msg.alignment : null) == Alignment.LEFT
                          ? R.string.messaging_incoming_deleted_message
                          : R.string.messaging_outgoing_deleted_message));
          Intrinsics.checkNotNullExpressionValue(builder, "toMarkdown(...)");
          textView.setMessageText(builder);
          textView.setDrawableStart(R.drawable.ic_message_deleted);
        } else {
          // Clearing the start drawable matters because a recycled holder may still show the
          // deleted icon from an earlier message.
          textView.setDrawableStart(0);
          Spanned builder = markwon.toMarkdown(text.toString());
          Intrinsics.checkNotNullExpressionValue(builder, "toMarkdown(...)");
          textView.setMessageText(builder);
        }
      }
    }

  }
}
