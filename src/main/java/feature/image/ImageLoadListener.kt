/*
 * Reacts when an image load fails by waiting for the file's preview status. With a file id, it
 * starts fetchPreviewStatus in the view model's scope only if the results map has no entry for
 * that id yet. It then observes the deduplicated results under the given lifecycle owner, using an
 * ImageLoadAction built for the same file, target and request builder. Without a file id, it loads
 * the supplied request builder into the target. A successful load is left to the library's default
 * handling.
 */
package feature.image

import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.actions2.fetchPreviewStatus
import app.onboard.FunctionDelegateWrapper
import app.report.ui.ImageLoadAction
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.GlideException
import com.quaranix.messenger.android.feature.ImageLoaderViewModel
import com.bumptech.glide.load.DataSource
import kotlinx.coroutines.launch
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(
    val lifecycleOwner: LifecycleOwner,
    val glideRequestBuilder: RequestBuilder<Drawable>?,
    val imageLoaderViewModel: ImageLoaderViewModel,
    val fileId: String?,
    val senderId: String
) : RequestListener<Drawable> {

    /**
     * Returning false lets the library put the loaded drawable on the target itself.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false

    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        if (fileId != null) {
            val results = imageLoaderViewModel.results
            val mapTypes = results.value as Map<String, Any?>?
            // Fetch the file only if it is not known yet
            if (mapTypes == null || !mapTypes.containsKey(fileId)) {
                imageLoaderViewModel.viewModelScope.launch { fetchPreviewStatus(imageLoaderViewModel, senderId, fileId) }
            }
            // distinctUntilChanged drops repeated equal maps, so the action runs only when the
            // results actually change.
            val liveData = results.distinctUntilChanged()
            val observerLambda = FunctionDelegateWrapper(24, ImageLoadAction(fileId, target, imageLoaderViewModel, lifecycleOwner, glideRequestBuilder, 7))
            liveData.observe(lifecycleOwner, observerLambda)
        } else {
            // Without a file id, load the given request into the target instead
            target?.let { glideRequestBuilder?.into(it) }
        }
        // Returning true marks the failure as handled, so the library does not apply the error
        // drawable to the target on either branch.
        return true
    }
}
