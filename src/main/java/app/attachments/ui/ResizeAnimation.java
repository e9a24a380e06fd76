/*
 * View animation that moves a view's layout height and width linearly from start to target values,
 * writing them into its layout params on each frame and then requesting layout.
 */
package app.attachments.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class ResizeAnimation extends Animation {
    public final View view;
    public final int fromHeight;
    public final int fromWidth;
    public final int heightDelta;
    public final int widthDelta;

    public ResizeAnimation(View view, int fromHeight, int toHeight, int fromWidth, int toWidth) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.fromHeight = fromHeight;
        this.fromWidth = fromWidth;
        // Deltas are negative when shrinking and are fixed at construction.
        this.heightDelta = toHeight - fromHeight;
        this.widthDelta = toWidth - fromWidth;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        Intrinsics.checkNotNullParameter(t, "t");
        View view = this.view;
        int fromHeight = this.fromHeight;
        // A zero starting height leaves the height untouched for the whole run, whatever the
        // target.
        if (fromHeight != 0) {
            int heightDelta = this.heightDelta;
            if (heightDelta > 0) {
                view.getLayoutParams().height = (int) ((heightDelta * interpolatedTime) + fromHeight);
            } else {
                // Both branches equal start plus delta times time; e.g. 100 to 40 at time 0.5
                // gives 100 - 60*0.5 = 70, truncated by the cast.
                view.getLayoutParams().height = (int) (fromHeight - (Math.abs(heightDelta) * interpolatedTime));
            }
        }
        int fromWidth = this.fromWidth;
        if (fromWidth != 0) {
            int widthDelta = this.widthDelta;
            if (widthDelta > 0) {
                view.getLayoutParams().width = (int) ((widthDelta * interpolatedTime) + fromWidth);
            } else {
                view.getLayoutParams().width = (int) (fromWidth - (Math.abs(widthDelta) * interpolatedTime));
            }
        }
        // Changed layout params are only measured and drawn after a layout request.
        view.requestLayout();
    }
}
