/*
 * Holds the paused state of ContentRepository.latestBlogArticles: on resume, invokeSuspend saves
 * the incoming value and calls latestBlogArticles again with this object, so the call carries on
 * from its stored label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlogEContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ContentRepository savedRepository;
    public final ContentRepository contentRepository;

    public BlogEContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.contentRepository = contentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the callee that this is a resumption of saved state, not a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.contentRepository.latestBlogArticles(this);
    }
}
