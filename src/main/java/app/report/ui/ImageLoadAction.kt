package app.report.ui

import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target
import com.quaranix.messenger.android.feature.ImageLoaderViewModel
import com.quaranix.messenger.android.io.model.receive.PreviewStatus

/**
 * Kind 7, the observer that ImageLoadListener puts on ImageLoaderViewModel.results for one file:
 * once the file's preview status is SUCCESS the failed request is loaded into its target again.
 */
class ImageLoadAction(
    private val fileId: String,
    private val target: Target<Drawable>?,
    private val viewModel: ImageLoaderViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val glideRequestBuilder: RequestBuilder<Drawable>?,
    private val kind: Int
) : (Map<String, Any?>?) -> Unit {

    override fun invoke(results: Map<String, Any?>?) {
        if (results?.get(fileId) == PreviewStatus.SUCCESS && target != null) {
            glideRequestBuilder?.into(target)
        }
    }
}
