/*
 * An 18 dp spinner image, hidden until visible is set true. Setting it true shows the image and
 * rotates it a full turn each second, endlessly, around its centre; setting it false hides it and
 * stops the animation.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.quaranix.hhla.engage.android.R
import util.dp

class LoadingIndicator(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatImageView(context, attributeSet) {

  var visible = false
    set(visible) {
      // Repeating the current value returns early, so the running rotation isn't restarted.
      if (visible == field) {
        return
      }
      field = visible

      this.visibility = if (visible) View.VISIBLE else View.GONE

      if (field) {
        val rotate = RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE

        this.startAnimation(rotate)
      } else {
        this.clearAnimation()
      }
    }

  init {
    this.visibility = View.GONE
    this.setImageResource(R.drawable.spinner)
    val dp = 18.dp
    // Keeps any layout params already present and overrides only their size.
    this.layoutParams = layoutParams?.apply {
      width = dp
      height = dp
    } ?: ViewGroup.LayoutParams(dp, dp)
  }

}
