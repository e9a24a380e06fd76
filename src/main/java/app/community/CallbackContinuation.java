/*
 * Resumption frame for SafeRequestHandler.safeCallThen: invokeSuspend saves the resumed value,
 * sets the top bit of continuationFlags and calls safeCallThen(null, null, this). The callback and
 * source fields are never touched by this class.
 */
package app.community;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class CallbackContinuation extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public Function2 callback;
    public SafeRequestHandler source;

    public CallbackContinuation(SafeRequestHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final SafeRequestHandler owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationFlags |= Integer.MIN_VALUE;
        return owner.safeCallThen(null, null, this);
    }
}
