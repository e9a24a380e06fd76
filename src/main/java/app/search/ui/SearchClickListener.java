/*
 * Click listener shared by two controls of the search filter screen: index 0 sends a back press to
 * the hosting activity, and any other index asks the filter adapter to deselect every filter whose
 * id is not the empty string.
 */
package app.search.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SearchClickListener implements View.OnClickListener {
    public final int index;
    public final SearchFilterFragment fragment;

    public SearchClickListener(SearchFilterFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SearchFilterFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                KProperty[] properties = SearchFilterFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                KProperty[] properties = SearchFilterFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passing "" clears the selection of every filter except any with an empty id,
                // then redraws the whole list.
                fragment.getAdapter().deselectOthers("");
            }
        }
    }
}
