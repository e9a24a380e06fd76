/*
 * Animates an image view's tint by blending each HSV channel linearly from the from color to the
 * to color at the animator's fraction. The result is applied as a single-color tint list. The
 * shared hsv array is overwritten on every frame.
 */
package app.attachments.ui;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageButton;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TintAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final float[] hsv;
	public final float[] from;
	public final float[] to;
	public final ImageView view;

	public TintAnimatorListener(float[] hsv, float[] from, float[] to, ImageButton imageButton) {
		this.hsv = hsv;
		this.from = from;
		this.to = to;
		this.view = imageButton;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		float[] hsv = this.hsv;
		Intrinsics.checkNotNullParameter(hsv, "$hsv");
		float[] from = this.from;
		Intrinsics.checkNotNullParameter(from, "$from");
		float[] to = this.to;
		Intrinsics.checkNotNullParameter(to, "$to");
		ImageView imageView = this.view;
		Intrinsics.checkNotNullParameter(imageView, "$view");
		Intrinsics.checkNotNullParameter(animator, "animation");
		float fromHue = from[0];
		// For example, hue from 0 to 120 at fraction 0.25 gives 0.25*120+0 = 30. Hue is blended as
		// a plain number, so 350 to 10 passes through 180.
		hsv[0] = (animator.getAnimatedFraction() * (to[0] - fromHue)) + fromHue;
		float fromSaturation = from[1];
		hsv[1] = (animator.getAnimatedFraction() * (to[1] - fromSaturation)) + fromSaturation;
		float fromValue = from[2];
		hsv[2] = (animator.getAnimatedFraction() * (to[2] - fromValue)) + fromValue;

		// ColorStateList.valueOf gives the same tint for every view state.
		imageView.setImageTintList(ColorStateList.valueOf(Color.HSVToColor(hsv)));
	}
}
