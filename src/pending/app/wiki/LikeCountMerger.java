package app.wiki;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.content.BindingAdapters;
import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.functions.Function2;
import app.kotlin.ResultKt;
import app.kotlin.Unit;
import app.kotlin.internal.KotlinIntrinsics;
import app.network.ApiResponse;

/**
 * Coroutine body that copies like counts from an API response onto the matching articles in the
 * list.
 */
public final class LikeCountMerger extends ContinuationImpl implements Function2 {
    public Object apiResponse;
    public final List articles;

    public LikeCountMerger(List posts, Continuation continuation) {
        // Every instance made by create shares this same list, so updates land on the caller's
        // articles.
        this.articles = posts;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        LikeCountMerger likeCountMerger = new LikeCountMerger(this.articles, continuation);
        // The response is stored before invokeSuspend runs, because the body reads it from this
        // field.
        likeCountMerger.apiResponse = object;
        return likeCountMerger;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LikeCountMerger likeCountMerger = (LikeCountMerger) this.create((ApiResponse) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        return likeCountMerger.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        // A response with no data gives null here, and the article list is then left untouched.
        Map map = (Map) BindingAdapters.dataOrNull((ApiResponse) this.apiResponse);
        if (map != null) {
            // attach each like count to the article with the matching id
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Iterator iterator = this.articles.iterator();
                // This is a linear search for the first article whose id equals the map key, so
                // the cost is articles times entries; a duplicate id updates only the first match.
                do {
                    if (!iterator.hasNext()) {
                        object = null;
                        break;
                    }
                    object = iterator.next();
                } while (!KotlinIntrinsics.areEqual(((WikiArticleResponse) object).getId(), entry.getKey()));
                WikiArticleResponse wikiArticleResponse = (WikiArticleResponse) object;
                // Like counts for ids that are not in the list are skipped without error.
                if (wikiArticleResponse == null) continue;
                wikiArticleResponse.setLikeCountResponse((LikeCountResponse) entry.getValue());
            }
        }
        // The map is returned as received, or null, whether or not any article matched.
        return map;
    }
}
