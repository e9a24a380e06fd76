/*
 * Resumption frame that re-enters CommunityRepository.joinCommunity(null, this) after saving the
 * resumed value in result and setting the sign bit of continuationFlags. The community and source
 * fields are not read or written here.
 */
package app.community;

import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommunityLookupContinuation extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public Community community;
    public CommunityRepository source;

    public CommunityLookupContinuation(CommunityRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final CommunityRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationFlags |= Integer.MIN_VALUE;
        return owner.joinCommunity(null, this);
    }
}
