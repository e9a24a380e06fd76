/*
 * Resumption frame for SafeRequestHandler.safeCall: each resume stores the value in result, sets
 * the top bit of continuationFlags, and calls safeCall(null, this) again.
 */
package app.community;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public SafeRequestHandler source;

    public ContinuationWrapper(SafeRequestHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final SafeRequestHandler owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationFlags |= Integer.MIN_VALUE;
        return owner.safeCall(null, this);
    }
}
