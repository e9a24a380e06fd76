/*
 * Loads through the view model's loader and passes the result to loadResult.i.
 */
package app.home.badges

import com.quaranix.messenger.android.feature.home.HomeViewModel

class HomeViewModelLoader(val viewModel: HomeViewModel) {
    suspend fun run() = with(viewModel) {
        loadResult.i(loader.load())
    }
}
