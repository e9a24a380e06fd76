/*
 * Continuation record for a suspended fetchCommunities call on CommunityRepository, holding the
 * repository, a local type and the resumption label and result.
 */
package app.community;

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class LoadByTypeContinuation extends ContinuationImpl {
    public final CommunityRepository owner;
    public int label;

    public LoadByTypeContinuation(CommunityRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets label's sign bit, then re-enters fetchCommunities with this object as continuation,
        // passing 0 and null for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCommunities(0, (CommunityLocalType) null, this);
    }

    public CommunityLocalType localType;
    public CommunityRepository repository;
    public Object result;
}
