/*
 * Resumption state for ChatRepository.sendMessage, with a MessageWithUploads slot and a caller
 * reference beside the delivered result and the step label.
 */
package app.content;

import app.channel.MessageWithUploads;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public ChatRepository caller;
    public int label;
    public final ChatRepository owner;
    public Object result;
    public MessageWithUploads tokenStore;

    public TokenContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells sendMessage that it is continuing with this continuation
        // after the awaited call returned.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, this);
    }
}
