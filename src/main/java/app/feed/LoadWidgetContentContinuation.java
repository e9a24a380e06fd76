/*
 * Keeps the state of a suspended WidgetRepository.loadWidgetContent run, including its Widget. On
 * resumption, invokeSuspend records the result, flags label and re-enters loadWidgetContent with
 * null for each of its five ordinary arguments and this object.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Widget;

public final class LoadWidgetContentContinuation extends ContinuationImpl {
    public Object result;
    /**
     * invokeSuspend sets its top bit on resumption and leaves the lower bits alone.
     */
    public int label;
    public Widget widget;
    public final WidgetRepository repository;

    public LoadWidgetContentContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.loadWidgetContent(null, null, null, null, null, this);
    }
}
