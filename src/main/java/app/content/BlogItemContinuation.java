/*
 * Resumption state for ContentRepository.applyTranslations, with a public slot for a blog item
 * detail response next to the result and step label used when the method is re-entered.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlogItemContinuation extends ContinuationImpl {
    public BlogItemDetailResponse blogItem;
    public ContentRepository caller;
    public int label;
    public final ContentRepository owner;
    public Object result;

    public BlogItemContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the awaited call's outcome before re-entering applyTranslations; the method then
        // returns its value or a suspension marker.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyTranslations(null, this);
    }
}
