/*
 * Copies the like count response for one file from a response map onto its details, without
 * touching the database. create stores the Response in entryKey, so it must run before
 * invokeSuspend; invoke does both. invokeSuspend walks the map from BindingAdapters.getResponseMap
 * and sets the details' LikeCountResponse from the entry whose key equals the file id. It then
 * returns the map, or null when there is none.
 */
package app.community;

import app.content.BindingAdapters;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.Response;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Map;
import java.util.Set;

public final class FileLikeCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileDetails details;
    public Object entryKey;

    public FileLikeCountUpdater(FileDetails fileDetails, Continuation continuation) {
        super(2, continuation);
        this.details = fileDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileLikeCountUpdater fileLikeCountUpdater = new FileLikeCountUpdater(this.details, continuation);
        fileLikeCountUpdater.entryKey = obj;
        return fileLikeCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileLikeCountUpdater) create((Response) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws at once if resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Map map = (Map) BindingAdapters.getResponseMap((Response) entryKey);
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                FileDetails fileDetails = this.details;
                // areEqual tolerates a null id, which then matches only a null key.
                if (Intrinsics.areEqual(fileDetails.getId(), entry.getKey())) {
                    fileDetails.setLikeCountResponse((LikeCountResponse) entry.getValue());
                }
            }
        }
        return map;
    }
}
