/*
 * Callback for SearchFragment in which kind selects what happens to an emitted value: 0 replaces
 * the selected-filter list, and any other kind shows the value as a toast.
 */
package app.search.ui;

import app.stories.ui2.StoryUiKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SearchFilterAction extends Lambda implements Function1 {
    public final int kind;
    public final SearchFragment owner;

    public SearchFilterAction(SearchFragment searchFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        SearchFragment this$0 = this.owner;
        switch (i) {
            // Clears and refills the adapter's own list instead of storing the emitted one, so
            // later changes to the emitted list do not reach the adapter; notifyDataSetChanged
            // then redraws every row. A null list throws at checkNotNull.
            case 0:
                List it = (List) obj;
                KProperty[] kPropertyArr = SearchFragment.bindingProperties;
                SelectedFilterAdapter selectedFilterAdapter = this$0.getFilterAdapter();
                Intrinsics.checkNotNull(it);
                selectedFilterAdapter.getClass();
                Intrinsics.checkNotNullParameter(it, "filters");
                ArrayList filters = selectedFilterAdapter.filters;
                filters.clear();
                filters.addAll(it);
                selectedFilterAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            // A null message throws at checkNotNull instead of showing an empty toast.
            default:
                String message = (String) obj;
                Intrinsics.checkNotNull(message);
                StoryUiKt.showFragmentToast(this$0, message);
                return Unit.INSTANCE;
        }
    }
}
