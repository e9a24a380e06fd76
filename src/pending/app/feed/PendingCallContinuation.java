package app.feed;

import eq.h_2;
import gq.d_2;
import app.model.Widget;

/**
 * Continuation for loadBlogArticleWidget; the widget field keeps the widget across suspension.
 */
public final class PendingCallContinuation extends d_2 {
    public Object result;
    public int label;
    public Widget widget;
    public final WidgetRepository repository;

    public PendingCallContinuation(WidgetRepository repository, h_2 completion) {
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
        return WidgetRepository.loadBlogArticleWidget(this.repository, null, this);
    }
}
