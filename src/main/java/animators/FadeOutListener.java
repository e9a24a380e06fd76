/*
 * Finishes a fade-out by giving the view its final visibility when the animation ends or is
 * cancelled.
 */
package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a fade-out (ViewExtensionsKt.fadeOut): the view takes its final visibility.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final int finalVisibility;
    public final int kind;
    public final View view;

    public FadeOutListener(int finalVisibility, int kind, View view) {
        this.finalVisibility = finalVisibility;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Alpha is not restored here. FadeInListener sets it back to 1 when the view fades in
        // again.
        view.setVisibility(finalVisibility);
    }
}
