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
import android.widget.ImageButton
import android.widget.LinearLayout
import app.attachments.ui.ResizeAnimation
import app.image.dpToPx
import app.channel.ExpandAnimationListener
import app.channel.SlideInState
import app.channel.TransitionState
import com.quaranix.hhla.engage.android.R
import app.databinding.ExpandableImageButtonBinding

/**
 * the [LinearLayout] that hosts button interaction and transition logic for the button group
 * of the chat box.
 */
class ExpandableImageButtonLayout2(context: Context,
                                   set: AttributeSet?) : LinearLayout(
    context,
    set,
    0,
    0
), View.OnClickListener {

    /**
     * reference to the inflated view.
     */
    val binding: ExpandableImageButtonBinding

    /**
     * the current animation state of the layout.
     */
    @JvmField
    var state: TransitionState = SlideInState.SLIDE_IN_LEFT

    /**
     * container for all the buttons on the layout.
     */
    @JvmField
    val buttons = mutableListOf<ImageButton>()

    /**
     * Width with every button shown (the SLIDE_IN_LEFT state, through ChannelItemMappers case 7):
     * 36dp a button with 8dp between them, as ExpandableImageButtonLayout measures its buttons.
     */
    val expandedWidth: Int
        get() = buttons.size * dpToPx(36) + (buttons.size - 1) * dpToPx(8)

    /**
     * Width with only the expand button shown (SLIDE_OUT_RIGHT, ChannelItemMappers case 8): one
     * 36dp button and 4dp.
     */
    val collapsedWidth: Int
        get() = dpToPx(36) + dpToPx(4)

    /**
     * [Animation] container for showing the [ExpandableImageButtonBinding.expandButton] button.
     */
    private val fadeInAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.fade_in).apply {
            duration = 250L
            // The fade-in waits 125 ms, half of the 250 ms resize, before the expand button fades
            // back.
            startOffset = 125L
        }

    /**
     * [Animation] container for hiding the [ExpandableImageButtonBinding.expandButton] button.
     */
    private val fadeOutAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
            duration = 250L
        }

    /**
     * the current animation set of elements that are actively being animated.
     */
    @JvmField
    var currentAnimationSet: AnimationSet? = null

    /**
     * width of the view as of the last layout pass.
     */
    private var startWidth = 0
    /**
     * height of the view as of the last layout pass.
     */
    private var startHeight = 0

    /**
     * handler for when the chooseFromGallery button is clicked.
     */
    var chooseFromGalleryClickHandler: () -> Unit = {}

    /**
     * handler for when the chooseFromFiles button is clicked.
     */
    var chooseFromFilesClickHandler: () -> Unit = {}

    /**
     * handler for when the takePicture button is clicked.
     */
    var takePictureHandler: () -> Unit = {}

    init {
        // inflate the button layout.
        binding = ExpandableImageButtonBinding.inflate(LayoutInflater.from(context), this, true)

        // Listeners, the button list and the layout listener are skipped in the layout editor
        // preview, so there the view just shows its inflated state.
        if (!isInEditMode) {

            binding.expandButton.setOnClickListener(this)
            binding.attachmentButton.setOnClickListener(this)
            binding.cameraButton.setOnClickListener(this)
            binding.galleryButton.setOnClickListener(this)

            // grouping the buttons as to provide look up table for later animating
            buttons.add(binding.expandButton)
            // List order sets the stagger order below: expand, attachment, camera, gallery.
            buttons.add(binding.attachmentButton)
            buttons.add(binding.cameraButton)
            buttons.add(binding.galleryButton)

            // sanity check for the current state.
            animateToState(state)

            viewTreeObserver.addOnGlobalLayoutListener {
                // Records the last laid-out size; animateToState starts its resize from it,
                // through locals of the same names.
                startWidth = width
                startHeight = height
            }
        }
    }

    /**
     * request the layout to animate to a target state.
     * @param newState the [TransitionState] that the layout should animate to.
     */
    fun animateToState(newState: TransitionState) {
        // check to see if the layout is already at the target state or still animating.
        if (state == newState || currentAnimationSet != null) return

        // These locals copy the fields, so the resize starts from the last laid-out size in
        // pixels; before the first layout pass they are 0 and layoutParams are used as before.
        val startHeight = if (this.startHeight != 0) this.startHeight else layoutParams.height
        val startWidth = if (this.startWidth != 0) this.startWidth else layoutParams.width

        val animationSet = AnimationSet(true).apply {
            duration = 250L
        }

        // essentially squashing / unsquashing the layout in order to show buttons as desired.
        val resize =
            ResizeAnimation(
                this,
                startHeight,
                startHeight,
                startWidth,
                newState.callback(this)
            )

        resize.duration = 250L
        animationSet.addAnimation(resize)

        animationSet.addAnimation(fadeInAnimation)
        animationSet.addAnimation(fadeOutAnimation)

        resize.setAnimationListener(
            ExpandAnimationListener(this, newState, 1)
        )

        startAnimation(resize)

        // animate each individual button.
        buttons.forEachIndexed { index, button ->
            val aniu = AnimationUtils.loadAnimation(context, newState.iconRes).apply {
                duration = 250L
                // With 4 buttons, SLIDE_IN_LEFT offsets are 0, 50, 100, 150 ms by index; other
                // states reverse the order.
                startOffset = if (newState == SlideInState.SLIDE_IN_LEFT) {
                    ((index * duration / 5))
                } else {
                    ((buttons.size - index - 1) * duration / 5)
                }
            }

            animationSet.addAnimation(aniu)

            button.startAnimation(aniu)
        }

        binding.expandButton.startAnimation(
            if (newState == SlideInState.SLIDE_IN_LEFT) {
                fadeOutAnimation
            } else {
                fadeInAnimation
            }
        )

        // Blocks later transitions while non-null; it is set even when no buttons exist.
        currentAnimationSet = animationSet
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        super.dispatchRestoreInstanceState(container)

        // The non-null cast throws if the container lacks the saved entry.
        val savedState =
            container?.get(R.id.channel_activity_image_buttons_state) as TransitionState

        if (state != savedState) animateToState(savedState)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        super.dispatchSaveInstanceState(container)

        // Unlike the other layout, a null container is silently skipped here.
        container?.append(R.id.channel_activity_image_buttons_state, state)
    }


    //region user interaction

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the expand button changes state; the other three buttons just call their
            // handlers and leave the layout as it is.
            R.id.expandButton -> animateToState(SlideInState.SLIDE_IN_LEFT)
            R.id.galleryButton -> chooseFromGalleryClickHandler()
            R.id.attachmentButton -> chooseFromFilesClickHandler()
            R.id.cameraButton -> takePictureHandler()
        }
    }

    //endregion
}
