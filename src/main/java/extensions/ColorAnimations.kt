package extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.widget.ImageButton
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Fades the button's tint from one colour resource to the other (the send buttons going enabled
 * or disabled), then runs [onEnd].
 */
fun ImageButton.animateColor(@ColorRes fromColor: Int, @ColorRes toColor: Int, onEnd: () -> Unit) {
    val animator = ValueAnimator.ofArgb(ContextCompat.getColor(context, fromColor), ContextCompat.getColor(context, toColor))
    animator.addUpdateListener { setColorFilter(it.animatedValue as Int, PorterDuff.Mode.MULTIPLY) }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = onEnd()
    })
    animator.start()
}
