/*
 * Supplies one lazily computed value for a PhotoDetailActivity, chosen by kind.
 */
package app.photo

import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.io.persistence.data.ImageSource

// Lazy values of PhotoDetailActivity, chosen by kind:
// 0: image sources, 1: adapter, else: selected index

class PhotoDetailProvider(private val activity: PhotoDetailActivity, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kind 0 reads the "imageList" extra, and kind 1 builds a new PhotoAdapter on every call.
        // Any other kind returns the "selected_image_index" extra, or 0 when the intent has no
        // extras.
        return when (kind) {
            0 -> activity.intent.extras?.getSerializable("imageList") as ArrayList<ImageSource>
            1 -> PhotoAdapter(activity.imageLoader, activity.attachmentsImageUrlFormatter, activity)
            else -> activity.intent.extras?.getInt("selected_image_index") ?: 0
        }
    }
}
