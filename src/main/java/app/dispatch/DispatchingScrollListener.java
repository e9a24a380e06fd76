package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener the list observers attach under a kind number (ScrollStateObserver passes
 * itself with kind 6). No caller shows what a scroll does to the target, so it reacts to nothing.
 */
public final class DispatchingScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public DispatchingScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
