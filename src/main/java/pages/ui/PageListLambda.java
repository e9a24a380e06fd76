/*
 * Two shared one-argument functions for the pages list: MAPPER wraps a Page in a PageItem, and
 * SCROLL_TOP scrolls a RecyclerView back to its first position and returns Unit.
 */
package pages.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.io.persistence.data.Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageListLambda extends Lambda implements Function1 {
    public static final PageListLambda MAPPER = new PageListLambda(0);
    public static final PageListLambda SCROLL_TOP = new PageListLambda(1);
    // Selects which of the lambda bodies invoke runs
    public final int variant;

    public PageListLambda(int i) {
        super(1);
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast before the null check, so a wrong type throws
                // ClassCastException, while a null passes the cast and then throws from
                // checkNotNullParameter.
                Page page = (Page) obj;
                Intrinsics.checkNotNullParameter(page, "it");
                return new PageItem(page);
            default:
                RecyclerView recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onAnimationFinished");
                // Position 0 is the first item; scrollToPosition jumps there directly rather than
                // scrolling smoothly.
                recyclerView.scrollToPosition(0);
                return Unit.INSTANCE;
        }
    }
}
