package app.channel

import android.view.View
import android.widget.ImageView
import app.attachments.ui.AttachmentMessageView
import app.dispatch2.TaskRunner
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * A tap on a GIF row's play button (AttachmentMessageView.onGifPreviewClicked): the GIF itself is
 * loaded into the row's image, on the adapter's image loader (TaskRunner 27). Written from the
 * preview row's constructor and that task: no file of the first commit holds it.
 */
class GifPreviewLoader(@JvmField val loader: MessageContactAdapter) : (Attachment, ImageView) -> Unit {

    override fun invoke(attachment: Attachment, image: ImageView) {
        val view = generateSequence(image.parent as View?) { it.parent as? View }.filterIsInstance<AttachmentMessageView>().first()
        view.post(TaskRunner(27, attachment, loader, view))
    }
}
