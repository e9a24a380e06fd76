/*
 * Resumption state for ContentRepository.applyWidgetTranslations, with slots for a key, two
 * iterators, a hasNext flag and a caller reference next to the step label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class PagesSyncContinuation extends ContinuationImpl {
    public String key;
    public ContentRepository caller;
    public int label;
    public final ContentRepository owner;
    public Object result;
    public Iterator secondIterator;
    public Iterator iterator;
    public boolean hasNext;
    public Object value;

    public PagesSyncContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike the other slots, the awaited outcome is kept in value; result is never written in
        // this class.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyWidgetTranslations(null, null, false, this);
    }
}
