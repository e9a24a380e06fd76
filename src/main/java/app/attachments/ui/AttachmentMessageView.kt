/*
 * Shows an attachment message with an image preview inside the inherited message bubble, driven by
 * observable properties that update the views whenever they are assigned. Assigning `attachment`
 * sets the info row and sizes the image from its aspect ratio. Assigning `previewStatus` switches
 * between spinner, failed hint and finished states, and the SUCCESS branch reads `attachment`.
 * Setting `attachment` hides the failed hint, so assign `attachment` before `previewStatus` or the
 * hint can be lost. `createBubbleDecorations` and `placeHolder` both read the bubble's current
 * shape, so the image matches the bubble's corners.
 */
package app.attachments.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.views.AttachmentInfoView
import com.google.android.material.textview.MaterialTextView
import app.databinding.MessagingAttachmentWithPreviewBinding
import app.sync2.ErrorState
import app.sync2.UploadState2
import app.channel.OnAvatarClickListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation as RoundedCornersAlign
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType
import util.dp
import feature.image.ImageLoader
import kotlin.properties.Delegates.observable
import app.attachments.ui.AttachmentPreviewState as CallbackWrapper
import app.attachments.ui.AttachmentMessageView2 as MessageBubbleView

class AttachmentMessageView(
    context: Context,
    onAvatarClicked: OnAvatarClickListener,
    @JvmField val onGifPreviewClicked: (Attachment, ImageView) -> Unit,
    imageLoader: ImageLoader
) :
    MessageBubbleView(
        context, null,
        onAvatarClicked,
        {},
        imageLoader
    ) {

    // Passing true attaches the inflated layout to `messageBubble`, so the preview views sit
    // inside the parent's bubble.
    private val binding2: MessagingAttachmentWithPreviewBinding =
        MessagingAttachmentWithPreviewBinding.inflate(
            LayoutInflater.from(context),
            messageBubble,
            true
        )

    // The image is set through `post`, which runs it later on the view's UI thread, so this setter
    // never touches the image view directly.
    var preview: Drawable? by observable(null) { _, _, drawable ->
        post {
            attachmentImage.setImageDrawable(drawable)
        }
    }
    var attachmentImage: ImageView = binding2.attachmentImage
    var gifPlayButton: View = binding2.gifPlayButton
    private var previewFailedHint: MaterialTextView = binding2.previewFailedHint
    private var previewProgress: ProgressBar = binding2.previewProgress
    var attachmentInfo: AttachmentInfoView = binding2.attachmentInfo
    // The callback runs on every assignment, even of the same value, but not for the initial
    // PROCESSING, so a new view shows no spinner until this is assigned.
    var previewStatus: CallbackWrapper by observable(CallbackWrapper.PROCESSING) { _, _, newValue ->
        when (newValue) {
            CallbackWrapper.PROCESSING -> {
                previewFailedHint.visibility = GONE
                preview = placeHolder
                previewProgress.visibility = VISIBLE
                // Transient state is a count that must stay balanced; only the FAILED and SUCCESS
                // branches lower it, so each PROCESSING assignment should be followed by one of
                // them.
                previewProgress.setHasTransientState(true)
                // Endless spin around the progress view's center
                val animation: Animation = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                // One full turn per second, repeated until `clearAnimation` stops it in the FAILED
                // or SUCCESS branch.
                animation.duration = 1000L
                animation.repeatCount = Animation.INFINITE
                previewProgress.startAnimation(animation)
            }

            CallbackWrapper.FAILED -> {
                previewFailedHint.visibility = VISIBLE
                previewProgress.setHasTransientState(false)
                previewProgress.visibility = GONE
                previewProgress.clearAnimation()
            }

            // Reads the current `attachment`, so it must already be set for this state to decide
            // on the hint.
            CallbackWrapper.SUCCESS -> {
                // The failed hint shows after a failed preview, or after a successful preview when
                // the file is not stored locally; processing hides it.
                if (attachment.isStoredLocally.not()) {
                    previewFailedHint.visibility = VISIBLE
                }
                previewProgress.setHasTransientState(false)
                previewProgress.visibility = GONE
                previewProgress.clearAnimation()
            }
        }
    }
    // Only the image height is changed here; the width is left as the layout gives it.
    var attachment: Attachment by observable(Attachment.EMPTY) { _, _, attachment ->
        previewFailedHint.visibility = GONE
        attachmentInfo.attachment = attachment
        val width = attachment.width
        val height = attachment.height
        if (width == null || height == null) {
            binding2.attachmentImage.layoutParams.height = 230.dp
        } else {
            // For example, a 1080 px wide screen gives 756.0, and a 1600×900 attachment gives
            // ratio ≈ 1.778 and height 425 before clamping.
            val maxImageWidth =
                (context.resources.displayMetrics.widthPixels * 0.7).toDouble()
            val ratio = width / height.toFloat()
            // Edge cases: height 0 gives an infinite ratio and height 0, and 0×0 gives NaN, which
            // `toInt` turns into 0. Both clamp to 48.dp. Width 0 gives an infinite height that
            // clamps to 480.dp.
            binding2.attachmentImage.layoutParams.height = (maxImageWidth / ratio).toInt()
                .coerceIn(48.dp..480.dp)
        }
    }
    // Forwarded only on assignment; the initial value is not pushed to `attachmentInfo`.
    var fileTransferStatus: UploadState2 by observable(ErrorState.second) { _, _, state ->
        binding2.attachmentInfo.fileTransferStatus = state
    }

    init {
        // The listener reads `attachment` when the click happens, so it always passes the latest
        // assigned attachment.
        gifPlayButton.setOnClickListener {
            onGifPreviewClicked.invoke(attachment, attachmentImage)
        }
    }

    // The cast throws if the bubble's background is not a `RoundedGradientDrawable`. The radii are
    // floats truncated by `toInt`. The top corners are always rounded, and the bottom corners only
    // when `showCaption` is true. Because `MultiTransformation` applies its list in order, the
    // bitmap is centre-cropped before its corners are cut.
    fun createBubbleDecorations(showCaption: Boolean): MultiTransformation<Bitmap> {
        val background = messageBubble.background as RoundedGradientDrawable
        val (topLeft, topRight) = background.topLeftRadius to background.topRightRadius
        val transformations = mutableListOf(
            CenterCrop(),
            RoundedCornersAlign(
                topLeft.toInt(),
                margin = 0,
                cornerType = CornerType.TOP_LEFT
            ),
            RoundedCornersAlign(
                topRight.toInt(),
                margin = 0,
                cornerType = CornerType.TOP_RIGHT
            ),
        )

        if (showCaption) {
            val bottomBackground = messageBubble.background as RoundedGradientDrawable
            val (bottomLeft, bottomRight) =
                bottomBackground.bottomLeftRadius to bottomBackground.bottomRightRadius
            transformations.add(
                RoundedCornersAlign(
                    bottomLeft.toInt(),
                    margin = 0,
                    cornerType = CornerType.BOTTOM_LEFT
                )
            )
            transformations.add(
                RoundedCornersAlign(
                    bottomRight.toInt(),
                    margin = 0,
                    cornerType = CornerType.BOTTOM_RIGHT
                )
            )
        }
        return MultiTransformation(transformations)
    }

    // Each read builds a new drawable from the bubble's current alignment and group position, so
    // it follows later changes to those values.
    val placeHolder: RoundedGradientDrawable
        get() {
            return createBubbleDrawable(
                alignment = alignment,
                borderStartStatus = beginningOf,
                borderEndStatus = endOf,
                color = R.color.n50,
                startShader = true
            )
        }
}

/**
 * The bubble background for a message at this place in its group (left or right, start, middle,
 * end or single), in [color] with an optional [borderColor].
 */
private fun MessageBubbleView.createBubbleDrawable(
    alignment: app.messages.Alignment,
    borderStartStatus: app.messages.MessageBubbleState,
    borderEndStatus: app.messages.MessageBubbleState,
    color: Int,
    borderColor: Int? = null,
    startShader: Boolean = false
): RoundedGradientDrawable = AbstractMessageView.`createBubbleDrawable$default`(
    this, alignment, borderStartStatus, borderEndStatus, color, borderColor, startShader, 0
)
