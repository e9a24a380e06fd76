/*
 * Shows and hides a view around an animation, in one of two modes picked by the constructor. Kind
 * 0 serves the scroll-to-bottom visualizer: at start it marks the visualizer HIDING and shows the
 * view, and at end it marks it NONE and hides the view unless the animation was cancelled. Kind 1
 * serves a scrim behavior with a fixed keepVisible flag: the view is shown at start and left
 * visible at end only when that flag is true.
 */
package app.channel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.quaranix.messenger.android.feature.channel.QuickToBottomVisualizer;
import com.quaranix.messenger.android.views.ScrollToUnreadMessageView;
import com.google.android.material.transformation.FabTransformationScrimBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;
    public final View view;
    /**
     * For kind 1 the constructor fixes this; for kind 0 it is cleared at start and set by a
     * cancel.
     */
    public boolean keepVisible;

    public VisibilityAnimatorListener(QuickToBottomVisualizer visualizer, ScrollToUnreadMessageView view) {
        super();
        this.kind = 0;
        this.owner = visualizer;
        this.view = view;
    }

    public VisibilityAnimatorListener(FabTransformationScrimBehavior behavior, boolean z, View view) {
        super();
        this.kind = 1;
        this.owner = behavior;
        this.keepVisible = z;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Android calls onAnimationEnd after a cancel, so this flag tells the end step to
                // leave the view shown. A cancelled run ends with state NONE but the view still
                // visible.
                this.keepVisible = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((QuickToBottomVisualizer) this.owner).state = VisualizerState.NONE;
                if (!this.keepVisible) {
                    // 4 is View.INVISIBLE, so the view keeps its layout space while hidden.
                    view.setVisibility(4);
                }
                return;
            default:
                if (!this.keepVisible) {
                    view.setVisibility(4);
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((QuickToBottomVisualizer) this.owner).state = VisualizerState.HIDING;
                this.keepVisible = false;
                view.setVisibility(0);
                return;
            default:
                // When keepVisible is false, start leaves the view as it was and end makes it
                // invisible.
                if (this.keepVisible) {
                    view.setVisibility(0);
                }
                return;
        }
    }
}
