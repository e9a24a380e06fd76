/*
 * Suspended state of MessageStore.getChannelTimestamp. cacheKey and messageRepository hold values
 * the method needs after the pause, and invokeSuspend re-enters it with this object and a null
 * key.
 */
package app.contact.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageSyncContinuation extends ContinuationImpl {
    public String cacheKey;
    public Object result;
    public int label;
    public MessageStore messageRepository;
    public final MessageStore outer;

    public MessageSyncContinuation(MessageStore messageRepository, Continuation continuation) {
        super(continuation);
        this.outer = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label is or-ed with Integer.MIN_VALUE; clearing that bit again gives the resume point,
        // e.g. 0x80000002 back to 2.
        this.label |= Integer.MIN_VALUE;
        return outer.getChannelTimestamp(null, this);
    }
}
