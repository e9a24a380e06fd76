/*
 * Forwards activity-stop events to a ShareReceiverPresenter, calling its onStop only when the
 * stopped activity is the presenter's own.
 */
package app.sharereceiver;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.image.ActivityVisibilityTracker;

public final class ActivityStopListener extends ActivityVisibilityTracker {
    public final ShareReceiverPresenter owner;

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ShareReceiverPresenter shareReceiverPresenter = this.owner;
        // Every stopped activity reaches this check and any other activity is ignored. A null
        // presenter activity never matches the non-null stopped one.
        if (Intrinsics.areEqual(activity, shareReceiverPresenter.getActivity())) {
            shareReceiverPresenter.onStop();
        }
    }

    public ActivityStopListener(ShareReceiverPresenter shareReceiverPresenter) {
        super();
        this.owner = shareReceiverPresenter;
    }
}
