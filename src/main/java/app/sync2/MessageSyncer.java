/*
 * Holds the message store, API client and coroutine context, and hands all three to a new
 * ForwardMessageSource for each channel passed to forward. The constructor rejects null for each
 * dependency, and every source created shares these same instances.
 */
package app.sync2;

import app.contact.sync.MessageStore;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSyncer {
    public final CoyoApiInterface coyoApiInterface;
    public final CoroutineContext dispatcher;
    public final MessageStore messageDaoWrapper;

    public MessageSyncer(MessageStore messageStore, CoyoApiInterface coyoApiInterface, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(messageStore, "messageDaoWrapper");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(coroutineContext, "dispatcher");
        this.messageDaoWrapper = messageStore;
        this.coyoApiInterface = coyoApiInterface;
        this.dispatcher = coroutineContext;
    }

    /** A syncer of the channel's messages newer than the stored ones (ChannelSubscribe). */
    public ForwardMessageSource forward(String channelId) {
        // Each call builds a separate source and nothing is cached, so two calls for one channel
        // give two distinct objects.
        return new ForwardMessageSource(messageDaoWrapper, coyoApiInterface, dispatcher, channelId);
    }
}
