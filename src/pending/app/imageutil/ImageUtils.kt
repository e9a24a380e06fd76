/*
 * Helpers for image loading: bitmap config constants, quiet closing, MIME lookup from URLs, a
 * per-view attach listener, asset URI detection and dimension resolution. The functions share no
 * state beyond the view tag that getRequestManager reads and writes.
 */
package app.imageutil

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import com.quaranix.hhla.engage.android.R
import dimension.Dimension
import dimension.DimensionAxis
import java.io.Closeable
import pixeldimension.PixelDimension
import ut.z_2
import viewattach.ViewTargetAttachListener

object ImageUtils {
    @JvmField
    val SUPPORTED_CONFIGS = arrayOf(
        Bitmap.Config.ARGB_8888,
        Bitmap.Config.RGBA_F16
    )

    @JvmField
    val HARDWARE_CONFIG: Bitmap.Config = Bitmap.Config.HARDWARE

    @JvmField
    val emptyHeaders = z_2(ArrayList<String>(20).toTypedArray())

    @JvmStatic
    fun Closeable.closeQuietly() {
        try {
            close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null

        return getMimeTypeFromExtension(
            url
                .substringBeforeLast('#')
                .substringBeforeLast('?')
                .substringAfterLast('/')
                .substringAfterLast('.', missingDelimiterValue = "")
        )
    }

    @JvmStatic
    fun View.getRequestManager(): ViewTargetAttachListener {
        val currentListener = getTag(R.id.coil_request_manager)
        if (currentListener is ViewTargetAttachListener) {
            return currentListener
        }

        // The unlocked read above is the fast path. On a miss, the tag is read again under the
        // view's lock, so two threads can't each attach a listener; a new listener is registered
        // for attach events and stored in the tag.
        return synchronized(this) {
            val newListener = getTag(R.id.coil_request_manager)
            if (newListener is ViewTargetAttachListener) {
                newListener
            } else {
                ViewTargetAttachListener(this@getRequestManager).apply {
                    addOnAttachStateChangeListener(this)
                    setTag(R.id.coil_request_manager, this)
                }
            }
        }
    }

    @JvmStatic
    fun Uri.isAndroidAssetUri(): Boolean {
        return scheme == "file" && pathSegments.firstOrNull() == "android_asset"
    }

    @JvmStatic
    fun Dimension.resolveDimension(dimension: DimensionAxis): Int {
        // A pixel dimension gives its pixel count; any other kind maps by axis to an extreme Int,
        // MIN_VALUE for width and MAX_VALUE for height.
        return when (this) {
            is PixelDimension -> this.pixels
            else -> when (dimension) {
                DimensionAxis.WIDTH -> Int.MIN_VALUE
                DimensionAxis.HEIGHT -> Int.MAX_VALUE
            }
        }
    }
}
