/*
 * Holds the paused state of PageRepository.unsubscribe, with a slot for the Page involved;
 * invokeSuspend saves the resumed value and calls unsubscribe again with this object, so it picks
 * up at label.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.Page;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageFetchContinuation extends ContinuationImpl {
    public Page page;
    public Object result;
    public int label;
    public PageRepository savedRepository;
    public final PageRepository pageRepository;

    public PageFetchContinuation(PageRepository pageRepository, Continuation continuation) {
        super(continuation);
        this.pageRepository = pageRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder; the resumed call reads its state from this
        // continuation.
        return this.pageRepository.unsubscribe(null, this);
    }
}
