/*
 * Keeps the state of a suspended WidgetRepository.loadLatestFiles run: a Widget and one extra
 * saved object survive suspension here. On resumption, invokeSuspend stores the result, flags
 * label and re-enters loadLatestFiles with this object.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Widget;

public final class LoadLatestFilesContinuation extends ContinuationImpl {
    public Widget widget;
    public Object result;
    /**
     * Made negative by invokeSuspend: its top bit is set and the rest is kept.
     */
    public int label;
    public Object savedItem;
    public final WidgetRepository repository;

    public LoadLatestFilesContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.loadLatestFiles(null, this);
    }
}
