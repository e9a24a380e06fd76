/*
 * Resumption frame for LikeManager.loadLikeCounts: on resume it saves the value, sets the sign bit
 * of continuationFlags, and calls loadLikeCounts(null, null, null, this). Its map and source
 * fields are untouched here.
 */
package app.community;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public HashMap map;
    public LikeManager source;

    public MapContinuation(LikeManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final LikeManager owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationFlags |= Integer.MIN_VALUE;
        return owner.loadLikeCounts(null, null, null, this);
    }
}
