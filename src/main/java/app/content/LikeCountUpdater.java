/*
 * Suspend lambda run against a Retrofit response whose body is a map from blog item id to like
 * counts. For each entry it looks up the blog item with that id in the captured list and attaches
 * the like count response to it, so the caller's own objects are updated in place. It never
 * suspends, stores nothing itself and returns the map.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LikeCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    /**
     * The items to update; setLikeCountResponse changes them directly.
     */
    public final List<BlogItemDetailResponse> blogItems;

    public LikeCountUpdater(List<BlogItemDetailResponse> list, Continuation continuation) {
        super(2, continuation);
        this.blogItems = list;
    }

    /** The lambda as BlogItemDetailFlow hands it to runParallel, before any call has a continuation. */
    public LikeCountUpdater(List<BlogItemDetailResponse> list) {
        this(list, null);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call, so each run binds its own response.
        LikeCountUpdater likeCountUpdater = new LikeCountUpdater(this.blogItems, continuation);
        likeCountUpdater.response = obj;
        return likeCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LikeCountUpdater) create((Response) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure the lambda is resumed with is rethrown here before the response is touched.
        ResultKt.throwOnFailure(obj);
        // A null map skips every update and is returned as null.
        Map map = (Map) BindingAdapters.extractMap((Response) this.response);
        if (map != null) {
            List<BlogItemDetailResponse> list = this.blogItems;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Linear search for the first item whose id equals the key; with 4 entries and 20
                // items that is at most 80 comparisons.
                Iterator<BlogItemDetailResponse> it = list.iterator();
                BlogItemDetailResponse t = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    BlogItemDetailResponse next = it.next();
                    if (Intrinsics.areEqual(next.getId(), entry.getKey())) {
                        t = next;
                        break;
                    }
                }
                BlogItemDetailResponse blogItemDetailResponse = t;
                // A key with no matching item is skipped; duplicate ids only update the first
                // match.
                if (blogItemDetailResponse != null) {
                    blogItemDetailResponse.setLikeCountResponse((LikeCountResponse) entry.getValue());
                }
            }
        }
        return map;
    }
}
