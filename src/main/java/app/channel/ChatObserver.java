/*
 * Reacts to each new paged message list. When a non-empty page arrives while the presenter's
 * scrollTarget is SCROLL_TO_LAST_MESSAGE, it posts a MessageListScroll carrying the page and the
 * presenter to the message list view. The scroll runs after a quarter of that view's item
 * animation duration.
 */
package app.channel;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ui.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;

public final class ChatObserver implements Observer {
   // Every type scrolls to the last message; type 0 (reload the contact of the channel) is in ChatObserverUnusedCases.
   public final int type;
   public final ChannelPresenter owner;

   public ChatObserver(ChannelPresenter owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      int type = this.type;
      ChannelPresenter presenter = this.owner;
      switch (type) {
         default: {
            PagedList page = (PagedList) value;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            // Null and empty pages are ignored, and nothing is scheduled for any other scroll
            // target.
            if (page != null && page.size() > 0 && presenter.scrollTarget == ScrollTarget.SCROLL_TO_LAST_MESSAGE) {
               ChannelBaseActivity activity = presenter.channelActivity;
               RecyclerView messageListView = activity.getBinding().messageList;
               Intrinsics.checkNotNullExpressionValue(messageListView, "messageListView");
               // Uses integer division; for example, an animation duration of 300 or 301 gives a
               // delay of 75.
               long delay = ViewExtensionsKt.getItemAnimationDuration(messageListView) / 4;
               RecyclerView listView = activity.getBinding().messageList;
               Intrinsics.checkNotNullExpressionValue(listView, "messageListView");
               ViewExtensionsKt.postDelayedAction(listView, delay, new MessageListScroll(9, page, presenter));
            }
            return;
         }
      }
   }
}
