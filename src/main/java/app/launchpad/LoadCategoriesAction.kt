package app.launchpad

import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel
import kotlinx.coroutines.flow.update

/**
 * An action which loads the current categories from the repository and persists them
 * in the view models state
 */
internal class LoadCategoriesAction(
    private val viewModel: LaunchpadViewModel
) {

    /**
     * A null result leaves linksState as it was; an empty list replaces it.
     */
    suspend fun run() {
        viewModel.launchpadRepository.getLaunchpadCategories()?.let { categories ->
            viewModel.links.update { categories }
        }
    }
}
