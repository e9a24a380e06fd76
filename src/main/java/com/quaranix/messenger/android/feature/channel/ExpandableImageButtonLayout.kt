package com.quaranix.messenger.android.feature.channel

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.attachments.ui.ResizeAnimation
import app.image.dpToPx
import app.channel.ButtonLayoutState
import app.channel.ExpandAnimationListener
import app.utils.FlowUtils as ViewBindings
import com.quaranix.hhla.engage.android.R
import app.databinding.ExpandableChatImageButtonsBinding as ExpandableChatImageButtonsLayoutBinding

/**
 * the [FrameLayout] that hosts the transition logic for the button group of the chat box.
 */
class ExpandableImageButtonLayout(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    /**
     * reference to the inflated view.
     */
    @JvmField
    val binding: ExpandableChatImageButtonsLayoutBinding

    /**
     * the current animation state of the layout.
     */
    @JvmField
    var state: ButtonLayoutState = ButtonLayoutState.OUT_RIGHT

    /**
     * container for all the buttons on the layout.
     */
    @JvmField
    val buttons = mutableListOf<ImageButton>()

    /**
     * [Animation] container for showing the [ExpandableChatImageButtonsLayoutBinding.btnFile] button.
     */
    private val fadeInAnimation: Animation

    /**
     * [Animation] container for hiding the [ExpandableChatImageButtonsLayoutBinding.btnFile] button.
     */
    private val fadeOutAnimation: Animation

    /**
     * the current animation set of elements that are actively being animated.
     */
    @JvmField
    var currentAnimationSet: AnimationSet? = null

    init {
        // inflate the button layout through the binding's static inflate method.
        val inflater = LayoutInflater.from(context)
        val inflateMethod = ViewBindings.findInflateMethod(ExpandableChatImageButtonsLayoutBinding::class.java)
        // Generated inflate methods take either (inflater, parent, attachToParent) or (inflater,
        // parent); the parameter count picks the matching call, and both attach the result to this
        // layout.
        binding = if (inflateMethod.parameterTypes.size == 3) {
            inflateMethod.invoke(null, inflater, this, true) as ExpandableChatImageButtonsLayoutBinding
        } else {
            inflateMethod.invoke(null, inflater, this) as ExpandableChatImageButtonsLayoutBinding
        }

        // The fade-in starts 125 ms late, halfway through the 250 ms resize, so the file button
        // reappears only once the layout has widened.
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in).apply {
            duration = 250L
            startOffset = 125L
        }

        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
            duration = 250L
        }

        // sanity check for the current state.
        if (state == ButtonLayoutState.IN_LEFT) {
            // Only applies when the initial state is IN_LEFT; since the button list is still empty
            // here, no margin changes at construction.
            buttons.forEach {
                with(it.layoutParams as ConstraintLayout.LayoutParams) {
                    // Shifts each button 36 dp toward the start, matching the collapsed IN_LEFT
                    // position.
                    marginStart -= dpToPx(36)
                }
            }
        }

        // Every layout pass forces the width back to the state's target width, so the size stays
        // consistent with the state after external relayouts.
        viewTreeObserver.addOnGlobalLayoutListener {
            layoutParams.width = state.targetWidth(this)
        }
    }

    /**
     * request the layout to animate to a target state.
     * @param newState the [ButtonLayoutState] that the layout should animate to.
     */
    fun animateToState(newState: ButtonLayoutState) {
        // check to see if the layout is already at the target state or still animating.
        if (state == newState || currentAnimationSet != null) return

        // Height is passed as both from and to, so the resize only changes width.
        val startHeight = layoutParams.height
        val startWidth = layoutParams.width

        val animationSet = AnimationSet(true).apply {
            duration = 250L
        }

        // essentially squashing / unsquashing the layout in order to show buttons as desired.
        val resize = ResizeAnimation(
            this,
            startHeight,
            startHeight,
            startWidth,
            newState.targetWidth(this)
        )

        resize.duration = 250L
        animationSet.addAnimation(resize)

        animationSet.addAnimation(fadeInAnimation)
        animationSet.addAnimation(fadeOutAnimation)

        // The listener receives the target state; state is not changed here, so the early return
        // above keeps rejecting calls until the animation set is cleared.
        resize.setAnimationListener(ExpandAnimationListener(this, newState, 0))

        startAnimation(resize)

        val buttonsAnimating = mutableListOf<View>()

        // animate each individual button.
        buttons.forEachIndexed { index, button ->
            val aniu = AnimationUtils.loadAnimation(context, newState.buttonAnimation).apply {
                duration = 250L
                // Staggers buttons by a fifth of the duration: with 4 buttons, IN_LEFT offsets are
                // 0, 50, 100, 150 ms from the first button, other states run the same offsets from
                // the last button back.
                startOffset = if (newState == ButtonLayoutState.IN_LEFT) {
                    ((index * duration / 5))
                } else {
                    ((buttons.size - index - 1) * duration / 5)
                }
            }

            animationSet.addAnimation(aniu)

            button.startAnimation(aniu)

            buttonsAnimating.add(button)
        }

        binding.btnFile.startAnimation(if (newState == ButtonLayoutState.IN_LEFT) {
            fadeOutAnimation
        } else { fadeInAnimation })

        // A non-null set blocks further animateToState calls until something clears it.
        currentAnimationSet = animationSet
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        super.dispatchRestoreInstanceState(container)

        // The cast is non-null, so a missing saved entry throws instead of being skipped.
        val savedState = container?.get(R.id.channel_activity_image_buttons_state) as ButtonLayoutState

        // Restoring goes through the animation rather than assigning state directly.
        if (state != savedState) animateToState(savedState)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        super.dispatchSaveInstanceState(container)

        // Assumes a non-null container; the state value is stored under the same id that restore
        // reads.
        container!!.append(R.id.channel_activity_image_buttons_state, state)
    }
}
