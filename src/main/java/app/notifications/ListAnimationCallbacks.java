/*
 * Holds two shared one-argument callbacks chosen by kind. scrollToTop (kind 0) scrolls a
 * RecyclerView back to its first row; nonEntryFilter (kind 1) is a predicate that keeps any Result
 * that is not an ExceptionResult.
 */
package app.notifications;

import androidx.recyclerview.widget.RecyclerView;

import app.community.ExceptionResult;
import app.community.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListAnimationCallbacks extends Lambda implements Function1 {
    public static final ListAnimationCallbacks nonEntryFilter;
    public static final ListAnimationCallbacks scrollToTop;
    public final int kind;

    static {
        scrollToTop = new ListAnimationCallbacks(0);
        nonEntryFilter = new ListAnimationCallbacks(1);
    }

    public ListAnimationCallbacks(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RecyclerView recyclerView;
        Result result;
        int kind = this.kind;
        switch (kind) {
            case 0:
                recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onAnimationFinished");
                // scrollToPosition jumps straight to row 0 without a smooth scroll animation.
                recyclerView.scrollToPosition(0);
                return Unit.INSTANCE;
            default:
                result = (Result) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // Returns a boxed Boolean: true for every Result except an ExceptionResult, so
                // failed results are filtered out.
                return Boolean.valueOf(!(result instanceof ExceptionResult));
        }
    }
}
