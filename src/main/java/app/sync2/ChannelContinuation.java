/*
 * Holds ContactZipSync.downloadZip's channel, timeout, owner copy and step label between
 * suspensions. invokeSuspend stores the resumed value, sets label's top bit and calls downloadZip
 * again with this object as its continuation.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.Channel;

public final class ChannelContinuation extends ContinuationImpl {
    public Channel channel;
    public ContactZipSync cachedOwner;
    public int label;
    public final ContactZipSync owner;
    public Object result;
    public long timeoutMillis;

    public ChannelContinuation(ContactZipSync coroutine, Continuation completion) {
        super(completion);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadZip(null, 0, this);
    }
}
