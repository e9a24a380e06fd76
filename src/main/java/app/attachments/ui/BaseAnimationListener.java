/*
 * Animation listener base that ignores repeat events and leaves start and end to subclasses.
 */
package app.attachments.ui;

import android.view.animation.Animation;

public abstract class BaseAnimationListener implements Animation.AnimationListener {
   @Override
   public final void onAnimationRepeat(Animation animation) {
   }
}
