/*
 * Resumption frame for LikeManager.dislike: invokeSuspend saves the resumed value, sets the sign
 * bit of continuationFlags, and re-enters dislike(null, null, null, this). The targetType, key and
 * source fields are never touched by this class.
 */
package app.community;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TargetTypeContinuation extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public TargetTypeEnum targetType;
    public String key;
    public LikeManager source;

    public TargetTypeContinuation(LikeManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final LikeManager owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationFlags |= Integer.MIN_VALUE;
        return owner.dislike(null, null, null, this);
    }
}
