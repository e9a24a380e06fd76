/*
 * Runnable that collapses the bottom sheet holding the details activity's fragment container by
 * setting BottomSheetBehavior state 4, which is STATE_COLLAPSED. Both kind values run the same
 * steps; kind only chooses the branch.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TimelineSheetCollapser implements Runnable {
    public final int kind;
    public final TimelineDetailsActivity activity;

    public TimelineSheetCollapser(TimelineDetailsActivity timelineDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = timelineDetailsActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TimelineDetailsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                KProperty[] delegatedProperties = TimelineDetailsActivity.bindingProperties;
                // Throws at once if the captured activity is null, before the binding is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // BottomSheetBehavior.from throws IllegalArgumentException unless
                // fragmentContainer is a CoordinatorLayout child with a BottomSheetBehavior. The
                // activity's binding must therefore be available when this runs.
                BottomSheetBehavior.from(activity.getBinding().fragmentContainer).setState(4);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                KProperty[] delegatedProperties = TimelineDetailsActivity.bindingProperties;
                BottomSheetBehavior.from(activity.getBinding().fragmentContainer).setState(4);
                return;
            }
        }
    }
}
