/*
 * A single Function1 class carries two behaviours, chosen by $r8$classId and fixed by which
 * constructor runs: the (List, Function2) constructor sets 0 and the (ItemContentLambda, List)
 * constructor sets 1. Both share the $items list and a two-argument callback. Mode 0 registers
 * list.size() items on a LazyColumnScope and passes the callback and list to a per-item content
 * object. Mode 1 answers an index with the callback's result for that index and its element.
 */
package app.actions;

import app.lazy.LazyColumnScope;

import app.list.ItemContentLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Id 0 fills a LazyColumn with one item per list entry. Id 1 maps an index to (index, element)
 * through $onItemClick.
 */
public final class LazyListLambda extends Lambda implements Function1 {
    public final List $items;
    public final Function2 $onItemClick;
    public final int $r8$classId;

    public LazyListLambda(List list, Function2 function2) {
        super(1);
        this.$r8$classId = 0;
        this.$items = list;
        this.$onItemClick = function2;
    }

    /**
     * Here the ItemContentLambda is stored as the Function2 callback, so mode 1 calls it with each
     * index and element.
     */
    public LazyListLambda(ItemContentLambda itemContentLambda, List list) {
        super(1);
        this.$r8$classId = 1;
        this.$onItemClick = itemContentLambda;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function2 function2 = this.$onItemClick;
        List list = this.$items;
        // Only the two constructors set the id, so the default branch in practice serves id 1.
        switch (this.$r8$classId) {
            case 0:
                LazyColumnScope LazyColumn = (LazyColumnScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The item count is read once, here, from list.size(); a three-entry list
                // registers three items.
                LazyColumnScope.items(LazyColumn, list.size(), com.bumptech.glide.e_2.m(new androidx.navigation.compose.u_2(2, function2, list), true, 414025721));
                return Unit.INSTANCE;
            default:
                // The argument must be a Number; with 2 the result is $onItemClick(2,
                // list.get(2)).
                int iIntValue = ((Number) obj).intValue();
                // The index must be within the list bounds, or get throws.
                return function2.invoke(Integer.valueOf(iIntValue), list.get(iIntValue));
        }
    }
}
