/*
 * Keeps the state of a suspended WidgetRepository.loadVideoPreview run: a Widget and a Kotlin
 * Ref.ObjectRef box. The box lets a mutable captured variable survive suspension. On resumption,
 * invokeSuspend stores the result, flags label and re-enters loadVideoPreview.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Widget;
import kotlin.jvm.internal.Ref;

public final class LoadVideoPreviewContinuation extends ContinuationImpl {
    /**
     * The ObjectRef is a mutable holder, so updates made through it before suspending are still
     * there after resuming.
     */
    public Ref.ObjectRef savedRef;
    public Object result;
    public int label;
    public Widget widget;
    public final WidgetRepository repository;

    public LoadVideoPreviewContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.loadVideoPreview(null, this);
    }
}
