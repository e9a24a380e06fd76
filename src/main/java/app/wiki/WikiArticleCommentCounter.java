/*
 * Copies per-article comment totals from a response body onto a list of article responses. create
 * stores the response as scopeValue. invokeSuspend then matches each body map key against the
 * article ids and writes that entry's total element count into the matching article. It never
 * suspends, so merge and invoke return the body map directly.
 */
package app.wiki;

import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse;

import app.content.BindingAdapters;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleCommentCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scopeValue;
    /**
     * The articles in this list are changed through setCommentCount; the list itself is not
     * modified.
     */
    public final List articles;

    public WikiArticleCommentCounter(List<WikiArticleResponse> list, Continuation continuation) {
        super(2, continuation);
        this.articles = list;
    }

    /** The counter of [list] as WikiArticleDetailsFetcher makes it (no continuation: run through merge). */
    public WikiArticleCommentCounter(List<WikiArticleResponse> list) {
        this(list, null);
    }

    /** Copies the comment totals of the response onto the articles (WikiArticleDetailsFetcher); returns the totals or null. */
    public final Object merge(Object response) {
        return invoke(response, null);
    }

    /**
     * Each call builds a new instance, so the captured response lives on that copy and this
     * instance's scopeValue is left as it was.
     */
    public final Continuation create(Object object, Continuation continuation) {
        WikiArticleCommentCounter collector = new WikiArticleCommentCounter(this.articles, continuation);
        collector.scopeValue = object;
        return collector;
    }

    public final Object invoke(Object object, Object object2) {
        return ((WikiArticleCommentCounter) create((retrofit2.Response) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        // A missing body yields null; then no article is touched and null is returned.
        Map replyCounts = (Map) BindingAdapters.bodyOrNull((retrofit2.Response) this.scopeValue);
        if (replyCounts != null) {
            Iterator it = replyCounts.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Iterator it2 = this.articles.iterator();
                Object obj = null;
                Iterator candidates = it2;
                // Linear search for the first article whose id equals the key. With duplicate ids
                // only the first is updated, and a key with no matching article is skipped.
                // Example: body {a: total 5} with articles a and b gives article a a count of 5
                // and leaves b's count unchanged.
                while (true) {
                    if (!candidates.hasNext()) {
                        break;
                    }
                    Object candidate = candidates.next();

                    if (Intrinsics.areEqual(((WikiArticleResponse) candidate).getId(), entry.getKey())) {
                        obj = candidate;
                        break;
                    }
                }
                WikiArticleResponse item = (WikiArticleResponse) obj;
                if (item != null) {
                    item.setCommentCount(((ContentResponse) entry.getValue()).getTotalElements());
                }
            }
        }
        return replyCounts;
    }
}
