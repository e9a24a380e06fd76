/*
 * Suspend lambda run against a Retrofit response whose body is a map from blog item id to a page
 * of comments. For each entry it finds the blog item with that id in the captured list, sets its
 * comment count to the page's total, then turns the page's comments into rows and stores them
 * through the repository's commentDao. The captured items are changed in place, so the caller sees
 * the new counts on its own objects. It never suspends and returns the map.
 */
package app.content;

import app.persistence.dao.CommentDao2;
import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;
import com.quaranix.messenger.android.io.model.receive.CommentResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommentCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    /**
     * These are the items whose comment counts get updated; they are mutated, not copied.
     */
    public final List<BlogItemDetailResponse> blogItems;
    public final ContentRepository contentRepository;

    public CommentCountUpdater(ContentRepository contentRepository, List<BlogItemDetailResponse> list, Continuation continuation) {
        super(2, continuation);
        this.blogItems = list;
        this.contentRepository = contentRepository;
    }

    /** The lambda as BlogItemDetailFlow hands it to runParallel, before any call has a continuation. */
    public CommentCountUpdater(ContentRepository contentRepository, List<BlogItemDetailResponse> list) {
        this(contentRepository, list, null);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call, with the response bound before invokeSuspend reads it.
        CommentCountUpdater commentCountUpdater = new CommentCountUpdater(this.contentRepository, this.blogItems, continuation);
        commentCountUpdater.response = obj;
        return commentCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommentCountUpdater) create((Response) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // A null map skips all updates and writes; the null is returned unchanged.
        Map map = (Map) BindingAdapters.extractMap((Response) this.response);
        if (map != null) {
            List<BlogItemDetailResponse> list = this.blogItems;
            ContentRepository contentRepository = this.contentRepository;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Linear search for the first item whose id equals the entry key; for example, 3
                // entries against 10 items take at most 30 comparisons.
                Iterator<BlogItemDetailResponse> it = list.iterator();
                Object obj2 = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // areEqual handles null on either side, so an item with a null id only matches
                    // a null key.
                    if (Intrinsics.areEqual(((BlogItemDetailResponse) next).getId(), entry.getKey())) {
                        obj2 = next;
                        break;
                    }
                }
                BlogItemDetailResponse blogItemDetailResponse = (BlogItemDetailResponse) obj2;
                // When no item matches the key, only the count update is skipped; that entry's
                // comments are still stored below.
                if (blogItemDetailResponse != null) {
                    // The count is totalElements, the server's total, which can exceed the number
                    // of comments in this page.
                    blogItemDetailResponse.setCommentCount(((ContentResponse) entry.getValue()).getTotalElements());
                }
                CommentDao2 commentDao = contentRepository.commentDao;
                Iterable<CommentResponse> content = ((ContentResponse) entry.getValue()).getContent();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(content, 10));
                for (CommentResponse commentResponse : content) {
                    arrayList.add(commentResponse.toComment());
                }
                // One insertAll per map entry; an entry with no comments inserts an empty list.
                commentDao.insertAll(arrayList);
            }
        }
        return map;
    }
}
