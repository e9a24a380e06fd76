package app.cache

import android.graphics.Bitmap
import feature.image.ImageLoader
import java.io.FileOutputStream

/**
 * Kind 4, the one that ImageLoader.cacheImage starts on its own thread: downloads the image and
 * writes it as a JPEG to the file that ImageLoader.buildCacheFile names. A failed download writes
 * nothing.
 */
class CacheImageTask(
    private val imageLoader: ImageLoader,
    private val url: String,
    private val name: String,
    private val type: String,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        val bitmap = imageLoader.fetchBitmap(url) ?: return
        FileOutputStream(imageLoader.buildCacheFile(url, name, type)).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }
}
