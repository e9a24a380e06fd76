/*
 * Loads a preview status on the IO dispatcher and, if one comes back, publishes a copy of the
 * results map with it stored under key.
 */
package app.actions2

import com.quaranix.messenger.android.feature.ImageLoaderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchPreviewStatus(
    viewModel: ImageLoaderViewModel,
    uri: String,
    key: String,
) {
    val ret = withContext(Dispatchers.IO) { loadPreviewImage(viewModel, uri, key) }
    if (ret != null) {
        // Assigning a new map, rather than mutating the old one, makes observers see a changed
        // value, and a null current value starts an empty map.
        val map = viewModel.results.value?.toMutableMap() ?: mutableMapOf()
        map[key] = ret
        viewModel.results.value = map
    }
}
