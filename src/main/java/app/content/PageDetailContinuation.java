/*
 * Holds the paused state of PageRepository.subscribe, with a slot for the Page involved;
 * invokeSuspend saves the resumed value and calls subscribe again with this object so it continues
 * from label.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.Page;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageDetailContinuation extends ContinuationImpl {
    public Page page;
    public Object result;
    public int label;
    public PageRepository savedRepository;
    public final PageRepository pageRepository;

    public PageDetailContinuation(PageRepository pageRepository, Continuation continuation) {
        super(continuation);
        this.pageRepository = pageRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null page argument is a placeholder; the resumed call works from this object's saved
        // fields.
        return this.pageRepository.subscribe(null, this);
    }
}
