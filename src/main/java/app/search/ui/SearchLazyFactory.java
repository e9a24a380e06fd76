/*
 * Supplies objects for SearchFragment's lazily built members, picked by kind: a layout manager,
 * the search results adapter, the selected-filter adapter or the hosting activity. Kinds 0 and 3
 * call requireContext and requireActivity, which throw if the fragment is not attached, so these
 * must only be invoked while it is attached.
 */
package app.search.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.quaranix.messenger.android.feature.search.SearchAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import feature.image.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchLazyFactory extends Lambda implements Function0 {
    public final int kind;
    public final SearchFragment owner;

    public SearchLazyFactory(SearchFragment searchFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SearchFragment this$0 = this.owner;
        switch (i) {
            case 0:
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(requireContext, 0, false, false, 30);
            // imageLoader is a late-initialized field, and reading it before injection throws
            // UninitializedPropertyAccessException, so this kind must run after injection. The
            // fragment itself fills three of the adapter's arguments.
            case 1:
                ImageLoader imageLoader = this$0.imageLoader;
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                return new SearchAdapter(this$0, imageLoader, this$0, this$0);
            case 2:
                return new SelectedFilterAdapter(this$0);
            default:
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return requireActivity;
        }
    }
}
