/*
 * Glide calls this listener before its bitmap target on each load outcome; it only adds logging
 * and never consumes either outcome.
 */
package feature.image

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber

/** Logs a failed bitmap load and hands every result on to the target. */
class ImageRequestListener : RequestListener<Bitmap> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        Timber.e(e)
        // Returning false tells Glide the failure was not handled here, so the target's own
        // failure handling still runs.
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean) = false
}
