/*
 * Keeps the state of one suspended WidgetRepository.buildWidgetData run: its fields carry values
 * across suspension points. On resumption, invokeSuspend stores the incoming result, flags label
 * and re-enters buildWidgetData with this object as the continuation.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildWidgetDataContinuation extends ContinuationImpl {
    public Object savedValue;
    public int savedIndex;
    public Object result;
    /**
     * invokeSuspend ORs in the top bit and leaves the other bits as they are, so a label of 2
     * becomes 0x80000002.
     */
    public int label;
    public Object savedItem;
    public final WidgetRepository repository;

    public BuildWidgetDataContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.buildWidgetData(null, null, null, null, null, this);
    }
}
