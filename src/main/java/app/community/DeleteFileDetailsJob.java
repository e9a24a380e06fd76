/*
 * Coroutine body that deletes one FileDetails row through the owning CommunityFetcher's community
 * DAO and returns whatever deleteFileDetails returns. invoke builds a fresh copy bound to the
 * given continuation and runs it at once. The body has no suspension point, so the delete runs
 * straight through on the executing thread.
 */
package app.community;

import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteFileDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileDetails details;
    public final CommunityFetcher owner;

    public DeleteFileDetailsJob(CommunityFetcher owner, FileDetails details, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.details = details;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteFileDetailsJob(owner, details, completion);
    }

    @Override
    public final Object invoke(Object scope, Object unit) {
        return ((DeleteFileDetailsJob) create((CoroutineScope) scope, (Continuation) unit)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the body is resumed with a failure, so in that case the delete never runs.
        ResultKt.throwOnFailure(result);
        return owner.communityDao.deleteFileDetails(details);
    }
}
