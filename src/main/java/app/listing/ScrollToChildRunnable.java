/*
 * Defers one call to SmootherScrollingLinearLayoutManager.scrollToChildSmooth so it can run later,
 * for example when posted to a view. It stores the manager, a shared int holder for the target
 * position, two offsets, a child view and the list. When run, it passes them on unchanged.
 */
package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScrollToChildRunnable implements Runnable {
    public final View firstVisibleChild;
    public final int offsetX;
    public final int offsetY;
    public final RecyclerView recyclerView;
    public final SmootherScrollingLinearLayoutManager layoutManager;
    public final Ref.IntRef currentPosition;

    public ScrollToChildRunnable(SmootherScrollingLinearLayoutManager smootherScrollingLinearLayoutManager, Ref.IntRef intRef, int offsetX, int offsetY, View view, RecyclerView recyclerView) {
        this.layoutManager = smootherScrollingLinearLayoutManager;
        // The Ref.IntRef is kept as a holder, not copied as a value. run therefore uses whatever
        // position it holds at that moment, including changes made after this runnable was built.
        this.currentPosition = intRef;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.firstVisibleChild = view;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        SmootherScrollingLinearLayoutManager smootherScrollingLinearLayoutManager = this.layoutManager;
        int offsetX = this.offsetX;
        int offsetY = this.offsetY;
        View view = this.firstVisibleChild;
        RecyclerView recyclerView = this.recyclerView;
        // The null checks run here rather than in the constructor, so null arguments fail only
        // when the runnable executes. The failure message carries the captured-variable names.
        Intrinsics.checkNotNullParameter(smootherScrollingLinearLayoutManager, "this$0");
        Ref.IntRef position = this.currentPosition;
        Intrinsics.checkNotNullParameter(position, "$currentPosition");
        Intrinsics.checkNotNullParameter(view, "$firstVisibleChild");
        Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
        smootherScrollingLinearLayoutManager.scrollToChildSmooth(position.element, offsetX, offsetY, view, recyclerView);
    }
}
