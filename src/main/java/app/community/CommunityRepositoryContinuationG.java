/*
 * Keeps resume state for a suspended CommunityRepository.fetchCommunity call. On resume it stores
 * the value in result and re-enters fetchCommunity with a null first argument and this object.
 */
package app.community;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommunityRepositoryContinuationG extends ContinuationImpl {
    public CommunityRepository L$0;
    public int label;
    public final CommunityRepository owner;
    public Object result;

    public CommunityRepositoryContinuationG(CommunityRepository communityRepository, Continuation continuation) {
        super(continuation);
        this.owner = communityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the call reads as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCommunity(null, this);
    }
}
