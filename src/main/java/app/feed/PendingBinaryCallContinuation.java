/*
 * Keeps the state of a suspended WidgetRepository.loadDownloadsWidget run, including its Widget.
 * On resumption, invokeSuspend stores the result, flags label and re-enters loadDownloadsWidget
 * with null and this object as the continuation.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Widget;

public final class PendingBinaryCallContinuation extends ContinuationImpl {
    public Object result;
    /**
     * On each resumption invokeSuspend sets the top bit and keeps the lower bits.
     */
    public int label;
    public Widget widget;
    public final WidgetRepository repository;

    public PendingBinaryCallContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.loadDownloadsWidget(null, this);
    }
}
