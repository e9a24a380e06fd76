package app.feed;

import eq.h_2;
import gq.d_2;
import app.model.Widget;

/**
 * Continuation for loadWidgetContent; the widget field keeps the widget being loaded across
 * suspension.
 */
public final class LoadWidgetContentContinuation extends d_2 {
    public Object result;
    public int label;
    public Widget widget;
    public final WidgetRepository repository;

    public LoadWidgetContentContinuation(WidgetRepository repository, h_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters loadWidgetContent with null arguments, so only this continuation carries the
        // state.
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.loadWidgetContent(null, null, null, null, null, this);
    }
}
