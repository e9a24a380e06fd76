/*
 * Collects the apps repository's flow for an image, running upstream on the API context, and
 * stores each item's data, possibly null, in userSettings.
 */
package app.actions2

import ig.mapFlow
import kotlinx.coroutines.flow.flowOn

internal suspend fun collectPreviewFlow(
    viewModel: DeepLinkRouter,
    imageUri: String,
    previewImageKey: String,
): Unit {
    viewModel.appsRepository.load(imageUri, previewImageKey)
        .flowOn(viewModel.apiContext)
        .mapFlow { it?.data }
        .collect {
            // Each emission overwrites the previous value, and the call suspends until the flow
            // completes.
            viewModel.userSettings.value = it
        }
}
