/*
 * Binds a ChannelMessage to a message row whose view a factory builds from the context. Given
 * null, bindMessage shows the row as a placeholder of random size and side. Given a message, it
 * sets user-name visibility from the channel type, then bubble stacking, alignment, delivery
 * state, highlight and contact from the message. The last bound message is kept in message and
 * returned by getCurrentMessage. The item view is cast to AbstractMessageView throughout, so the
 * factory must return one.
 */
package app.channel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.joda.time.DateTime;

import app.attachments.ui.AbstractMessageView;
import app.messages.Alignment;
import app.messages.DeliveryState;
import app.messages.DeliveryStateFailed;
import app.messages.DeliveryStateSending;
import app.messages.DeliveryStateText;
import app.messages.MessageBubbleState;
import app.contacts.PageViewHolder;
import app.database.converter.ChannelMessage;
import app.image.ConstantsKt;
import app.model.Message;
import app.time.TimeRenderer;

public abstract class ChatMessageViewHolder extends PageViewHolder {
   /**
    * Overwritten on every bindMessage call, including with null, and read back through
    * getCurrentMessage.
    */
   public ChannelMessage message;
   public final TimeRenderer timeRenderer;
   public final ChannelType channelType;
   /** The message view that the factory built: this holder's item view. */
   public final View contentView;

   /**
    * The factory is invoked inside the superclass constructor call, before any null check runs, so
    * a null factory fails there with a NullPointerException rather than at its check.
    */
   public ChatMessageViewHolder(Context context, Function1 messageViewFactory, TimeRenderer timeRenderer, ChannelType channelType) {
      super((View) messageViewFactory.invoke(context));
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(messageViewFactory, "messageViewFactory");
      Intrinsics.checkNotNullParameter(timeRenderer, "timeRenderer");
      Intrinsics.checkNotNullParameter(channelType, "channelType");
      this.timeRenderer = timeRenderer;
      this.channelType = channelType;
      this.contentView = itemView;
   }

   /** The message bound last (null for a placeholder row). */
   public final ChannelMessage getCurrentMessage() {
      return this.message;
   }

   public void bindMessage(ChannelMessage message) {
      boolean showUserName = false;
      View view = this.contentView;
      if (message == null) {
         // Without a message the view is shown as a placeholder of random size and alignment.
         AbstractMessageView messageView = (AbstractMessageView) view;
         messageView.getMessageBubble();
         // The upper bound for the placeholder width is the view's max content width, or 50 dp
         // when that is 0 or less.
         int maxWidth = messageView.getMaxContentWidth() > 0 ? messageView.getMaxContentWidth() : ConstantsKt.dpToPx(50);
         // The height bound is three times the minimum content height; for example, a minimum of
         // 40 px gives a random height from 40 to 120 px. It is 50 dp when the minimum is not
         // positive.
         int maxHeight = messageView.getMinContentHeight() > 0 ? messageView.getMinContentHeight() * 3 : ConstantsKt.dpToPx(50);
         ViewGroup.LayoutParams layoutParams = messageView.getContent().getLayoutParams();
         IntRange widthRange = new IntRange(messageView.getMinContentWidth(), maxWidth);
         Random.Default random = Random.Default;
         layoutParams.width = RangesKt.random(widthRange, random);
         layoutParams.height = RangesKt.random(new IntRange(messageView.getMinContentHeight(), maxHeight), random);
         messageView.getContent().setLayoutParams(layoutParams);
         // Draws 0 or 1: 0 puts the placeholder on the left, and 1 puts it on the right.
         messageView.setAlignment(RangesKt.random(new IntRange(0, 1), random) == 0 ? Alignment.LEFT : Alignment.RIGHT);
      }

      // Stored before the null check, so a null argument clears the previously bound message.
      this.message = message;
      if (message != null) {
         AbstractMessageView messageView = (AbstractMessageView) view;
         // Case 1 (single channel) keeps the user name hidden and case 2 (group) shows it. Any
         // other case number, including 0 for an unlisted type, throws
         // NoWhenBranchMatchedException.
         switch (ChannelTypeSwitchMap.$SwitchMap$com$quaranix$messenger$android$io$persistence$data$ChannelType[this.channelType.ordinal()]) {
            case 1:
               break;
            case 2:
               showUserName = true;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         messageView.setUserNameVisibilityEnabled(showUserName);
         AbstractMessageView bubbleView = (AbstractMessageView) view;
         MessageBubbleState endOfStack = message.isEndOf;
         bubbleView.setEndOf(endOfStack);
         ((AbstractMessageView) view).setBeginningOf(message.isBeginningOf);
         ((AbstractMessageView) view).setAlignment(message.alignment);
         // Delivery state is set only on a bubble that ends a stack. When isEndOf is None,
         // setDeliveryState is not called, so a reused view keeps whatever state it showed before.
         if (endOfStack != MessageBubbleState.None) {
            AbstractMessageView stateView = (AbstractMessageView) view;
            Message chatMessage = message.message;
            // Ordinal 0 shows failed, 1 shows sending, 2 shows the creation time formatted by
            // timeRenderer, and any other ordinal throws.
            int ordinal = chatMessage.syncingState.ordinal();
            DeliveryState deliveryState;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new NoWhenBranchMatchedException();
                  }
                  // created is handed to Joda's DateTime as an instant in epoch milliseconds.
                  long created = chatMessage.created;
                  DateTime time = new DateTime(created);
                  String renderedTime = this.timeRenderer.render(time);
                  deliveryState = new DeliveryStateText(renderedTime);
               } else {
                  deliveryState = DeliveryStateSending.INSTANCE;
               }
            } else {
               deliveryState = DeliveryStateFailed.INSTANCE;
            }
            stateView.setDeliveryState(deliveryState);
         }

         ((AbstractMessageView) view).setItemHighlighted(app.image.JsonMapConverter.orFalse(message != null ? Boolean.valueOf(message.selected) : null));
         ((AbstractMessageView) view).setContact(message.contact);
      }
   }
}
