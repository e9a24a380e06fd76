package app.feed;

import eq.h_2;
import gq.d_2;
import app.model.Widget;

/**
 * Continuation for loadLatestFiles; the widget and savedItem survive the suspension.
 */
public final class LoadLatestFilesContinuation extends d_2 {
    public Widget widget;
    public Object result;
    public int label;
    public Object savedItem;
    public final WidgetRepository repository;

    public LoadLatestFilesContinuation(WidgetRepository repository, h_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters the static loader with a null widget, so only this continuation carries the
        // state.
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return WidgetRepository.loadLatestFiles(this.repository, null, this);
    }
}
