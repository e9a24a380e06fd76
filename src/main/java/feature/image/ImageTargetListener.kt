package feature.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows [name] in [textView] when the image fails to load and hides it once the image is ready;
 * the result itself goes on to [imageView]'s target.
 */
class ImageTargetListener(
    val imageView: ImageView,
    val textView: TextView?,
    val name: String?
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        textView?.apply {
            visibility = View.VISIBLE
            text = name
        }
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        textView?.visibility = View.GONE
        return false
    }
}
