package feature.image

import android.graphics.drawable.Drawable
import androidx.lifecycle.g0_2
import app.actions2.FetchUserCoroutine
import app.onboard.FunctionDelegateWrapper
import app.report.ui.ImageLoadAction
import com.bumptech.glide.j_2
import com.bumptech.glide.load.engine.GlideException
import com.quaranix.messenger.android.feature.ImageLoaderViewModel
import fa.a_2
import kotlinx.coroutines.launch
import oq.p_2
import app.util.CoroutineUtils
import va.f_2
import wa.e_2

/**
 * Glide request listener that, when an image fails to load, fetches the file for fileId and
 * retries once the view model has it.
 */
class ImageLoadListener(
    val lifecycleOwner: g0_2,
    val glideRequestBuilder: j_2<Drawable>?,
    val imageLoaderViewModel: ImageLoaderViewModel,
    val fileId: String?,
    val senderId: String
) : f_2<Drawable> {

    /**
     * Successful loads need no handling; returning Unit leaves Glide's normal handling in place.
     */
    override fun f(resource: Drawable, model: Any, target: e_2<Drawable>?, dataSource: a_2, isFirstResource: Boolean) = Unit

    override fun b(exception: GlideException?, target: e_2<Drawable>?): Boolean {
        // A failure with a known fileId defers to the view model's results instead of loading
        // directly.
        if (fileId != null) {
            val results = imageLoaderViewModel.results
            // A null map means nothing has been fetched yet and is treated like a missing key.
            val mapTypes = results.d() as Map<String, Any?>?
            // Fetch the file only if it is not known yet
            if (mapTypes == null || !mapTypes.containsKey(fileId)) {
                p_2.H(imageLoaderViewModel).launch(block = FetchUserCoroutine(imageLoaderViewModel, senderId, fileId))
            }
            val liveData = CoroutineUtils.derive(results)
            val observerLambda = FunctionDelegateWrapper(24, ImageLoadAction(fileId, target, imageLoaderViewModel, lifecycleOwner, glideRequestBuilder, 7))
            // The observer is tied to lifecycleOwner, so it stops receiving results once that
            // owner is destroyed.
            liveData.e(lifecycleOwner, observerLambda)
        } else {
            // Without a file id, load the given request into the target instead
            target?.let { glideRequestBuilder?.N(it, null, glideRequestBuilder, za.e_2.a) }
        }
        // Returning true in every branch tells Glide the failure is handled, so its error
        // placeholder is not applied.
        return true
    }
}
