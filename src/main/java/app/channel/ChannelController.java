/*
 * Turns outgoing message texts into pending messages stored for one channel. The constructor
 * builds the whole pipeline and subscribes to it at once, so any text pushed into relay after
 * construction is processed. Each text runs in its own inner stream: ChannelMessageAction kind 0
 * pairs it with the channel's newest creation time, then kind 1 saves it. An error in one inner
 * stream goes to the error handler and is replaced by an empty stream, so the outer subscription
 * stays alive for later texts.
 */
package app.channel;

import app.contacts.FunctionWrapper;
import app.chat.DelegatingCallbacks;
import app.contact.sync.MessageStore;
import app.error.ErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import app.database.converter.SessionPreferences;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class ChannelController {
    public final String channelId;
    public final MessageStore messageDao;
    public final ChannelPresenter scroller;
    public final SessionPreferences sharedPreferences;

    public ChannelController(String channelId, ChannelPresenter channelPresenter, MessageStore messageStore, SessionPreferences sessionPreferences, ErrorHandler errorHandler) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelPresenter, "scroller");
        Intrinsics.checkNotNullParameter(messageStore, "messageDaoWrapper");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.channelId = channelId;
        this.scroller = channelPresenter;
        this.messageDao = messageStore;
        this.sharedPreferences = sessionPreferences;
        // toSerialized lets several threads call onNext without their emissions overlapping.
        Subject relay = PublishSubject.create().toSerialized();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        this.relay = relay;
        // Texts pushed into the relay are turned into pending messages; failures go to the error handler
        ChannelMessageAction combineAction = new ChannelMessageAction(this, 0);
        FunctionWrapper combineFunction = new FunctionWrapper(10, combineAction);
        ChannelMessageAction saveAction = new ChannelMessageAction(this, 1);
        DelegatingCallbacks callbacks = new DelegatingCallbacks(12, saveAction);
        ErrorConsumer errorConsumer = new ErrorConsumer(errorHandler, 0);
        Observable flatMap = relay.flatMap(text -> {
            Observable one = Observable.just(text);
            return one.flatMap(combineFunction).doOnNext(callbacks).doOnError(errorConsumer).onErrorResumeNext(Observable.empty());
        }, Integer.MAX_VALUE);
        Consumer defaultCallback = Functions.emptyConsumer();
        flatMap.getClass();
        // Each text is combined and saved on its own; its failure goes to the error handler and later texts still flow.
        Observable withCallbacks = flatMap;
        // The empty onNext is enough because the save happens in doOnNext. The error consumer here
        // fires only for errors that escape the inner onErrorResumeNext.
        withCallbacks.subscribe(defaultCallback, errorConsumer);
    }

    /**
     * Calling onNext with a String on this subject starts one save.
     */
    public final Subject relay;
}
