/*
 * Suspend lambda that takes a Retrofit response holding a map from article id to LikeCountResponse
 * and writes each count onto the matching article in the list given at construction. create copies
 * the list reference and the response into a fresh instance, invoke runs that instance's body at
 * once, and merge is the entry point with no continuation. The body never suspends and returns the
 * map, or null when bodyOrNull yields none.
 */
package app.wiki;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.content.BindingAdapters;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class LikeCountMerger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, on the copy that runs; the instance built by the constructor keeps it
     * null.
     */
    public Object apiResponse;
    public final List articles;

    public LikeCountMerger(List posts, Continuation continuation) {
        super(2, continuation);
        this.articles = posts;
    }

    /** The merger of [posts] as WikiArticleDetailsFetcher makes it (no continuation: run through merge). */
    public LikeCountMerger(List posts) {
        this(posts, null);
    }

    /** Copies the like counts of the response onto the articles (WikiArticleDetailsFetcher); returns the counts or null. */
    public final Object merge(Object response) {
        return invoke(response, null);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        LikeCountMerger likeCountMerger = new LikeCountMerger(this.articles, continuation);
        likeCountMerger.apiResponse = object;
        return likeCountMerger;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A fresh instance per call keeps apiResponse per invocation, so one merger can be invoked
        // repeatedly; a non-Response argument throws ClassCastException.
        LikeCountMerger likeCountMerger = (LikeCountMerger) this.create((Response) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        return likeCountMerger.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The marker is fetched and discarded, since no step below suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On the invoke path the value is Unit, so this never throws there.
        ResultKt.throwOnFailure(object);
        Map map = (Map) BindingAdapters.bodyOrNull((Response) this.apiResponse);
        if (map != null) {
            // attach each like count to the article with the matching id
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Linear search from the start of the list for each entry, so cost grows as
                // entries times articles; when two articles share an id, only the first gets the
                // count.
                Iterator iterator = this.articles.iterator();
                do {
                    if (!iterator.hasNext()) {
                        // Clearing object lets the null check below skip counts whose id matches
                        // no article.
                        object = null;
                        break;
                    }
                    object = iterator.next();
                } while (!Intrinsics.areEqual(((WikiArticleResponse) object).getId(), entry.getKey()));
                WikiArticleResponse wikiArticleResponse = (WikiArticleResponse) object;
                if (wikiArticleResponse == null) continue;
                wikiArticleResponse.setLikeCountResponse((LikeCountResponse) entry.getValue());
            }
        }
        // The map is returned whether or not any article matched.
        return map;
    }
}
