package app.feed;

import eq.h_2;
import gq.d_2;
import app.model.Widget;
import oq.i0_2;

/**
 * Continuation for loadVideoPreview; the widget and savedRef survive the suspension.
 */
public final class LoadVideoPreviewContinuation extends d_2 {
    public i0_2 savedRef;
    public Object result;
    public int label;
    public Widget widget;
    public final WidgetRepository repository;

    public LoadVideoPreviewContinuation(WidgetRepository repository, h_2 completion) {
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
        return WidgetRepository.loadVideoPreview(this.repository, null, this);
    }
}
