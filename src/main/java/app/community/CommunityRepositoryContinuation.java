/*
 * Keeps resume state for a suspended CommunityRepository.fetchSubscribedCommunities call.
 * invokeSuspend stores the resumed value in result and calls that method again with this object,
 * returning its result or the suspension marker.
 */
package app.community;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class CommunityRepositoryContinuation extends ContinuationImpl {
    public CommunityRepository L$0;
    public ArrayList L$1;
    public int label;
    public final CommunityRepository owner;
    public Object result;

    public CommunityRepositoryContinuation(CommunityRepository communityRepository, Continuation continuation) {
        super(continuation);
        this.owner = communityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call below as a resume of this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSubscribedCommunities(this);
    }
}
