/*
 * Resumption frame for LikeManager.loadLikes: on resume it keeps the value in result, sets the
 * sign bit of continuationFlags, and re-enters loadLikes(false, null, 0, this), leaving source
 * untouched.
 */
package app.community;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public LikeManager source;

    public BooleanContinuation(LikeManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final LikeManager owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationFlags |= Integer.MIN_VALUE;
        return owner.loadLikes(false, null, 0, this);
    }
}
