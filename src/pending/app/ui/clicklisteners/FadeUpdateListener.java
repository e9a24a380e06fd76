/*
 * An animator update listener that passes each frame's Float value to a PlayerControls. Kinds 0
 * and 1 hand it to applyAnimatedValue. Every other kind uses it as the alpha of the controls
 * background, the center controls and the minimal controls, skipping any of the three that is
 * null.
 */
package app.ui.clicklisteners;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final PlayerControls controller;

    public FadeUpdateListener(PlayerControls controls, int kind) {
        this.kind = kind;
        this.controller = controls;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                // The animator must produce Float values; any other type makes the cast throw
                // ClassCastException.
                this.controller.applyAnimatedValue(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            }
            case 1: {
                this.controller.applyAnimatedValue(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            }
            case 2: {
                // The same alpha goes to all three views, so they fade in step on every frame.
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                if (controller.controlsBackground != null) {
                    controller.controlsBackground.setAlpha(alpha);
                }
                if (controller.centerControls != null) {
                    controller.centerControls.setAlpha(alpha);
                }
                if (controller.minimalControls != null) {
                    controller.minimalControls.setAlpha(alpha);
                }
                break;
            }
            default: {
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                if (controller.controlsBackground != null) {
                    controller.controlsBackground.setAlpha(alpha);
                }
                if (controller.centerControls != null) {
                    controller.centerControls.setAlpha(alpha);
                }
                if (controller.minimalControls != null) {
                    controller.minimalControls.setAlpha(alpha);
                }
                break;
            }
        }
    }
}
