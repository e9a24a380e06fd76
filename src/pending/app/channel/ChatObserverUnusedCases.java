/*
 * Reacts to a newly observed value by reloading the channel's contact record for the signed-in
 * user and delivering it to the owning presenter on its main scheduler. onChanged takes the
 * message store, the session's user id and the channel id from the presenter. It builds a chain
 * that starts from the contact lookup and passes through a CallbackDispatcher step and a
 * PresenterCallback step. It then subscribes with a result callback and with an error callback
 * bound to the presenter's error handler.
 */
package app.channel;

import app.callback.CallbackDispatcher;
import app.chat.DelegatingCallbacks;
import app.contact.sync.MessageStore;
import app.contacts.FunctionWrapper;
import app.error.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import v7.n4_2;

/**
 * Type 0 of ChatObserver (reload the channel's contact for the signed-in user on a new page),
 * split out verbatim: nothing constructs the observer with type 0 (ChannelPresenter builds type
 * 3), and its pieces (ContactDao.findContact, app.callback.CallbackDispatcher kind 23,
 * PresenterCallback, ErrorCallback) are in no file. Kept out of the build.
 */
final class ChatObserverUnusedCases {
   public final ChannelPresenter owner;

   ChatObserverUnusedCases(ChannelPresenter owner) {
      this.owner = owner;
   }

   /**
    * The switch is on the constant 0, so every call runs the single case; a value that is not an
    * n4_2 fails the cast with a ClassCastException.
    */
   public final void onChanged(Object value) {
      ChannelPresenter presenter = this.owner;
      switch (0) {
         case 0: {
            n4_2 page = (n4_2) value;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            Intrinsics.checkNotNullParameter(page, "it");
            MessageStore messageStore = presenter.messageDaoWrapper;
            String me = presenter.session.getUserId();
            String channelId = presenter.channelId;
            // These checks throw a NullPointerException if the session has no user id or the
            // presenter has no channel id, before any lookup starts.
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(me, "me");
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(me, "contactId");
            eo.h_2 contact = messageStore.contactDao.findContact(channelId, me).n();
            CallbackDispatcher dispatcher = new CallbackDispatcher(23, messageStore, channelId, me);
            eo.h_2 flatMapped = contact.g(new FunctionAdapter(26, dispatcher), Integer.MAX_VALUE);
            Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
            PresenterCallback mapCallback = new PresenterCallback(presenter, 0);
            // PresenterCallback kind 0 goes into the chain and kind 1 receives each result; both
            // hold the presenter, and mainScheduler is passed in before subscribing.
            eo.h_2 result = flatMapped.g(new FunctionWrapper(2, mapCallback), Integer.MAX_VALUE).n().j(presenter.mainScheduler);
            PresenterCallback resultCallback = new PresenterCallback(presenter, 1);
            DelegatingCallbacks onNext = new DelegatingCallbacks(2, resultCallback);
            ErrorCallback errorCallback = new ErrorCallback(presenter.errorHandler, 2);
            DelegatingCallbacks onError = new DelegatingCallbacks(3, errorCallback);
            result.a(new no.j_2(onNext, onError));
            return;
         }
      }
   }
}
