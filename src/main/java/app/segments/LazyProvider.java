/*
 * Zero-argument factory for the lazily built parts of a SegmentsFragment, chosen by $r8$classId:
 * id 0 builds an adapter over targetItems, id 1 a SmootherScrollingLinearLayoutManager, and any
 * other id a home navigator. It runs on the first getValue of the Lazy that wraps it, so fragment
 * state is read then and not at construction.
 */
package app.segments;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import app.di.HomeNavigatorFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final SegmentsFragment this$0;

    public LazyProvider(SegmentsFragment segmentsFragment, int i4) {
        super(0);
        this.$r8$classId = i4;
        this.this$0 = segmentsFragment;
    }

    @Override
    public final Object invoke() {
        int i4 = this.$r8$classId;
        SegmentsFragment segmentsFragment = this.this$0;
        switch (i4) {
            case 0:
                return new SegmentsAdapter(segmentsFragment.targetItems);
            case 1:
                // requireContext throws unless the fragment is attached, so the layout manager can
                // only be built while it is attached.
                Context context = segmentsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
            default:
                HomeNavigatorFactory homeNavigatorFactory = segmentsFragment.navigatorFactory;
                // navigatorFactory must be injected first, or this throws and the null assignment
                // is never reached; requireActivity also throws when the fragment has no activity.
                if (homeNavigatorFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                    homeNavigatorFactory = null;
                }
                FragmentActivity fragmentActivity = segmentsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                return homeNavigatorFactory.createHomeNavigator(fragmentActivity);
        }
    }
}
