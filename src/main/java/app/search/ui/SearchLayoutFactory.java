/*
 * Zero-argument factory whose index chooses what it builds for the search filter fragment: 0 a new
 * SmootherScrollingLinearLayoutManager, 1 a new FilterGroupDecoration tied to the fragment's
 * adapter, and any other value the hosting activity itself. Indices 0 and 1 read the fragment's
 * context, so these calls need the fragment to be attached.
 */
package app.search.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchLayoutFactory extends Lambda implements Function0 {
    public final int index;
    public final SearchFilterFragment fragment;

    public SearchLayoutFactory(SearchFilterFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SearchFilterFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
            }
            case 1: {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                SearchFilterAdapter adapter = fragment.getAdapter();
                // The decoration reads the filters of whatever adapter getAdapter returns here, so
                // header positions only line up if the list shows that same adapter.
                return new FilterGroupDecoration(context, adapter);
            }
            default: {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Returned as Object, so callers cast to the type they expect for this index.
                return activity;
            }
        }
    }
}
