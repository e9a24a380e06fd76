/*
 * Returns whatever the view model's preview manager reports for the image URI and fragment name.
 */
package app.actions2

import com.quaranix.messenger.android.feature.ImageLoaderViewModel
import com.quaranix.messenger.android.io.model.receive.PreviewStatus

internal suspend fun loadPreviewImage(
    viewModel: ImageLoaderViewModel,
    imageUri: String,
    fragmentName: String,
): PreviewStatus? = viewModel.previewManager.getPreviewStatus(imageUri, fragmentName)
