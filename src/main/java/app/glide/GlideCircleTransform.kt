package app.glide

import android.view.View
import android.view.ViewAnimationUtils
import com.bumptech.glide.request.transition.ViewPropertyTransition
import kotlin.math.hypot

/**
 * Transition animator for [com.bumptech.glide.GenericTransitionOptions]: reveals the loaded image
 * in a circle growing from the view's centre.
 */
class GlideCircleTransform : ViewPropertyTransition.Animator {

    override fun animate(view: View) {
        if (!view.isAttachedToWindow) return
        val centerX = view.width / 2
        val centerY = view.height / 2
        val radius = hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
        ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, radius).start()
    }
}
