/*
 * Suspended state of MessageStore.getSendingMessagesByChannel. When the awaited call finishes,
 * invokeSuspend keeps its result and calls the method again with this object, so it continues from
 * the saved label.
 */
package app.contact.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageRepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MessageStore outer;

    public MessageRepositoryContinuation(MessageStore messageRepository, Continuation continuation) {
        super(continuation);
        this.outer = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so the method can tell this object from a continuation
        // passed in by a fresh caller.
        this.label |= Integer.MIN_VALUE;
        return outer.getSendingMessagesByChannel(this);
    }
}
