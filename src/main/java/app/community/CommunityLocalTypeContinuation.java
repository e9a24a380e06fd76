/*
 * Keeps resume state for a suspended CommunityRepository.storeCommunities call: invokeSuspend
 * saves the value it is resumed with in result and calls storeCommunities again with this object,
 * passing null for its other two parameters.
 */
package app.community;

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class CommunityLocalTypeContinuation extends ContinuationImpl {
    public CommunityRepository L$0;
    public List L$1;
    public CommunityLocalType L$2;
    public int label;
    public final CommunityRepository owner;
    public Object result;

    public CommunityLocalTypeContinuation(CommunityRepository communityRepository, Continuation continuation) {
        super(continuation);
        this.owner = communityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call as a resume of this object rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeCommunities(null, null, this);
    }
}
