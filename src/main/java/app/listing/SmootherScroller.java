/*
 * Tunes LinearSmoothScroller for SmootherScrollingLinearLayoutManager. Scroll time scales linearly
 * from a precomputed duration for referenceDistance pixels. When smoothing is on, downward targets
 * are shifted by most of the screen height, and negative action durations are made positive. The
 * layout manager supplies the scroll vector, the smoothEnabled switch, the screen height and the
 * display metrics.
 */
package app.listing;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.PointF;
import android.util.TypedValue;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SmootherScroller extends LinearSmoothScroller {
    public final int referenceDistance;
    public final int scrollSpeed;
    public final SmootherScrollingLinearLayoutManager layoutManager;

    public SmootherScroller(SmootherScrollingLinearLayoutManager smootherScrollingLinearLayoutManager, Context context, int referenceDistance, int fallbackSpeed) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutManager = smootherScrollingLinearLayoutManager;
        this.referenceDistance = referenceDistance;
        // calculateSpeedPerPixel gives milliseconds per pixel for this display, so scrollSpeed is
        // the time in ms to cover referenceDistance pixels. For example, 0.1 ms/px and 2000px give
        // 200, with a floor of 1.
        float speedPerPixel = this.calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
        // Short distances derive the speed from the display; long ones use the given value
        this.scrollSpeed = referenceDistance < 10000 ? RangesKt.coerceAtLeast((int)Math.abs((float)referenceDistance * speedPerPixel), 1) : RangesKt.coerceAtLeast(fallbackSpeed, 1);
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        SmootherScrollingLinearLayoutManager layoutManager = this.layoutManager;
        int offset = 0;
        // With smoothEnabled off, offset stays 0 and the result equals the plain
        // LinearSmoothScroller one.
        if (layoutManager.smoothEnabled) {
            PointF vector = this.mTargetVector;
            int direction;
            float y;
            // mTargetVector is the vector the base class stored from
            // computeScrollVectorForPosition. A null vector or a zero y counts as no direction,
            // and upward movement gives -1; neither shifts the target.
            if (vector != null && (y = vector.y) != 0.0f) {
                direction = y > 0.0f ? 1 : -1;
            } else {
                direction = 0;
            }
            // When scrolling downwards, shift the target by the screen height minus 180dp
            if (direction == 1) {
                // Unit 1 is COMPLEX_UNIT_DIP, so 180dp is converted to pixels. At density 3 that
                // is 540px, and a 2000px screen height then gives an offset of 1460.
                int reserved = (int)TypedValue.applyDimension(1, 180.0f, layoutManager.displayMetrics);
                offset = layoutManager.screenHeight - reserved;
            }
        }
        // Both view edges move by the same offset before the base class computes the distance. For
        // example, with SNAP_TO_START the result becomes boxStart minus (viewStart + offset),
        // which is offset less than before.
        return super.calculateDtToFit(viewStart + offset, viewEnd + offset, boxStart, boxEnd, snapPreference);
    }

    @Override
    public final int calculateTimeForScrolling(int distance) {
        // This is float division: distance 1000 against reference 2000 gives 0.5, so a scrollSpeed
        // of 200 yields 100ms. A referenceDistance of 0 does not throw. It yields 1 for distance 0
        // and Integer.MAX_VALUE otherwise.
        float fraction = (float)distance / this.referenceDistance;
        return RangesKt.coerceAtLeast((int)Math.abs((float)this.scrollSpeed * fraction), 1);
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        // The returned vector becomes mTargetVector in the base class, which calculateDtToFit
        // reads for its direction.
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public final void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        if (action != null) {
            int duration = action.getDuration();
            // Only negative durations change, for example -5 becomes 5. Zero and positive
            // durations pass to the base class untouched.
            if (duration < 0) {
                int coerced = RangesKt.coerceAtLeast(Math.abs(duration), 1);
                action.setDuration(coerced);
            }
        }
        super.onSeekTargetStep(dx, dy, state, action);
    }

    @Override
    public final void updateActionForInterimTarget(RecyclerView.SmoothScroller.Action action) {
        if (action != null) {
            int duration = action.getDuration();
            // Applies the same sign repair as onSeekTargetStep before the action reaches the base
            // class.
            if (duration < 0) {
                int coerced = RangesKt.coerceAtLeast(Math.abs(duration), 1);
                action.setDuration(coerced);
            }
        }
        super.updateActionForInterimTarget(action);
    }
}
