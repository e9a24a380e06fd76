/*
 * Suspend lambda that takes a Retrofit response of blog content, turns each item into a news row
 * and writes the whole batch through the repository's newsDao. create copies the captured flags
 * and strings into a fresh instance and binds the response; invoke runs it at once. It never
 * suspends, so each call finishes in one pass and returns the parsed body.
 */
package app.content;

import app.persistence.dao.NewsDao;
import com.quaranix.messenger.android.io.model.receive.BlogItemResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;

import java.util.ArrayList;

public final class BlogNewsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final ContentRepository contentRepository;
    /**
     * isExternal is negated before it is handed to toNewsItem, so an external source yields items
     * built with false.
     */
    public final boolean isExternal;
    public final String source;
    public final String extraText;

    public BlogNewsMapper(ContentRepository contentRepository, boolean z, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.contentRepository = contentRepository;
        this.isExternal = z;
        this.source = str;
        this.extraText = str2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance, so concurrent calls never share the response
        // field.
        BlogNewsMapper blogNewsMapper = new BlogNewsMapper(this.contentRepository, this.isExternal, this.source, this.extraText, continuation);
        blogNewsMapper.response = obj;
        return blogNewsMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlogNewsMapper) create((Response) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the lambda was resumed with a failure, that exception is thrown here before the body
        // is read.
        ResultKt.throwOnFailure(obj);
        ContentResponse contentResponse = (ContentResponse) ((Response) this.response).body();
        Iterable iterable;
        // A missing body or missing content list falls back to an empty list, so insertAll still
        // runs, just with no rows.
        if (contentResponse == null || (iterable = contentResponse.getContent()) == null) {
            iterable = CollectionsKt.emptyList();
        }
        NewsDao newsDao = this.contentRepository.newsDao;
        // The list starts at the source's size when it is a collection, or at 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BlogItemResponse blogItemResponse : (Iterable<BlogItemResponse>) iterable) {
            arrayList.add(blogItemResponse.toNewsItem(!this.isExternal, this.source, this.extraText));
        }
        // All rows go to the DAO in a single insertAll call, after every item has been mapped.
        newsDao.insertAll(arrayList);
        // Returns the parsed body, which can be null even though an empty insert has already run.
        return contentResponse;
    }
}
