/*
 * A one-argument function that scrolls the RecyclerView it is given to position 0 and returns
 * Unit; the single INSTANCE can be reused because the class holds no state.
 */
package timeline2;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewScrollToTop extends Lambda implements Function1 {
    public static final RecyclerViewScrollToTop INSTANCE = new RecyclerViewScrollToTop(1);

    @Override
    public final Object invoke(Object obj) {
        RecyclerView recyclerView = (RecyclerView) obj;
        recyclerView.scrollToPosition(0);
        return Unit.INSTANCE;
    }

    public RecyclerViewScrollToTop(int arity) {
        super(arity);
    }
}
