/*
 * Collapses the bottom sheet that wraps the activity's fragment container when run, for example
 * when posted to a view or handler. The variant field selects a branch, but both branches do the
 * same thing, so every variant value gives the same result.
 */
package app.fileDetails.support;

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class CollapseSheetTask implements Runnable {
    public final int variant;
    public final FileDetailsActivity activity;

    /**
     * The activity's binding is read when run executes, not here, so the sheet affected is
     * whatever the binding holds at that moment.
     */
    public CollapseSheetTask(FileDetailsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    public void run() {
        int variant = this.variant;
        FileDetailsActivity fileDetailsActivity = this.activity;
        // both variants collapse the bottom sheet (state 4)
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(fileDetailsActivity, "this$0");
                BottomSheetBehavior.from(fileDetailsActivity.getBinding().fragmentContainer).setState(4);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fileDetailsActivity, "this$0");
                BottomSheetBehavior.from(fileDetailsActivity.getBinding().fragmentContainer).setState(4);
                return;
            }
        }
    }
}
