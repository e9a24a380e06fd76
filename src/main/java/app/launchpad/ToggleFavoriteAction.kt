/*
 * Sets or clears a launchpad favorite for one key, then refreshes the view model's categories.
 * Only a successful request leads to any follow-up. If a URL was given, an analytics event records
 * the direction and whether the link is on the stored domain. The view model is then marked
 * loading and the categories are reloaded in a new IO coroutine.
 */
package app.launchpad

import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.image.AnalyticsParams
import util.isSameDomain

/**
 * Toggle the favorite state of an launchpad link.
 */
internal class ToggleFavoriteAction(
    private val favorite: Boolean,
    private val viewModel: LaunchpadViewModel,
    private val key: String,
    private val url: String?
) {
    suspend fun run() {
        val success = when(favorite) {
            true -> viewModel.launchpadRepository.putFavorite(key)
            else -> viewModel.launchpadRepository.deleteFavorite(key)
        }

        if (success) {
            // A null URL skips only the analytics event; the reload below still runs.
            url?.let {
                val params = mapOf(
                    "type" to if (favorite) "favorite" else "unfavorite",
                    "source" to if (it.isSameDomain(viewModel.sharedPrefsStorage.getDomain())) "internal" else "external"
                )

                viewModel.mixpanelManager.track("toggle_favorite_state_launchpad_link", AnalyticsParams(params))
            }

            viewModel.loading.postValue(true)
            // The reload runs in a separate coroutine on the view model's scope, so run returns
            // before the categories are refreshed.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                LoadCategoriesAction(viewModel).run()
            }
        }
    }
}
