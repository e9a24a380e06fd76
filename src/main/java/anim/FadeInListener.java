/*
 * Finishes a fade-in by leaving the view fully opaque and visible, whatever alpha it reached.
 * onAnimationEnd also runs after a cancel, so this holds then too.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a fade-in (ViewExtensionsKt.fadeIn): the view stays shown and opaque.
 */
public final class FadeInListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public FadeInListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
    }
}
