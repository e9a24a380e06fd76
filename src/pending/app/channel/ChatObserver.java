package app.channel;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ui.ViewExtensionsKt;
import app.callback.CallbackDispatcher;
import app.chat.DelegatingCallbacks;
import app.contact.sync.MessageStore;
import app.contacts.FunctionWrapper;
import app.error.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import v7.n4_2;

/**
 * LiveData observer for a channel presenter; type picks the reaction to a new page of messages.
 */
public final class ChatObserver implements Observer {
   // 0: reload the contact of the channel, otherwise: scroll to the last message.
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
         case 0: {
            n4_2 page = (n4_2) value;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            Intrinsics.checkNotNullParameter(page, "it");
            MessageStore messageStore = presenter.messageDaoWrapper;
            String me = presenter.session.getUserId();
            String channelId = presenter.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(me, "me");
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(me, "contactId");
            // Looks up the channel's contact for the signed in user, then loads further data per
            // contact before mapping it for the presenter.
            eo.h_2 contact = messageStore.contactDao.findContact(channelId, me).n();
            CallbackDispatcher dispatcher = new CallbackDispatcher(23, messageStore, channelId, me);
            // Integer.MAX_VALUE lets all inner streams run at once, without a limit on
            // concurrency.
            eo.h_2 flatMapped = contact.g(new FunctionAdapter(26, dispatcher), Integer.MAX_VALUE);
            Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
            PresenterCallback mapCallback = new PresenterCallback(presenter, 0);
            // Results are delivered on the presenter's main scheduler so the callbacks can touch
            // views.
            eo.h_2 result = flatMapped.g(new FunctionWrapper(2, mapCallback), Integer.MAX_VALUE).n().j(presenter.mainScheduler);
            PresenterCallback resultCallback = new PresenterCallback(presenter, 1);
            DelegatingCallbacks onNext = new DelegatingCallbacks(2, resultCallback);
            ErrorCallback errorCallback = new ErrorCallback(presenter.errorHandler, 2);
            DelegatingCallbacks onError = new DelegatingCallbacks(3, errorCallback);
            // The subscription is not stored, so it cannot be cancelled from here.
            result.a(new no.j_2(onNext, onError));
            return;
         }
         default: {
            n4_2 page = (n4_2) value;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            // Scrolls only when the page is non-empty and the presenter is waiting to show the
            // last message.
            if (page != null && page.S.e() > 0 && presenter.scrollTarget == ScrollTarget.SCROLL_TO_LAST_MESSAGE) {
               ChannelBaseActivity activity = presenter.channelActivity;
               RecyclerView messageListView = activity.getBinding().messageListView;
               Intrinsics.checkNotNullExpressionValue(messageListView, "messageListView");
               // Waits a quarter of the list's item animation time, for example 100 ms for a 400
               // ms animation, so the scroll starts while items are still settling.
               long delay = ViewExtensionsKt.getItemAnimationDuration(messageListView) / 4;
               RecyclerView listView = activity.getBinding().messageListView;
               Intrinsics.checkNotNullExpressionValue(listView, "messageListView");
               ViewExtensionsKt.postDelayedAction(listView, delay, new MessageListScroll(9, page, presenter));
            }
            return;
         }
      }
   }
}
