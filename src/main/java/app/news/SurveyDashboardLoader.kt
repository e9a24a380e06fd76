/*
 * Reads a JWT from the view model's token repository and posts a survey dashboard link containing
 * it to the given LiveData. The extension launches this in viewModelScope, so the work is
 * cancelled with the view model.
 */
package app.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.feed.FeedLoader
import app.logging.Logger
import com.quaranix.messenger.android.feature.home.news.FeedsContainerViewModel
import java.io.IOException
import kotlinx.coroutines.launch

/** Loads the survey dashboard link into result (the feeds tab's surveys menu item). */
fun FeedsContainerViewModel.getSurveyDashboard(result: MutableLiveData<String>) {
    viewModelScope.launch { SurveyDashboardLoader(this@getSurveyDashboard, result).load() }
}

class SurveyDashboardLoader(
    private val viewModel: FeedsContainerViewModel,
    private val sharedLinkResult: MutableLiveData<String>,
) {
    suspend fun load() {
        try {
            val jwt = (viewModel.tokenRepository as FeedLoader).getJwtToken()
            // Setting value must happen on the main thread, and viewModelScope launches on the
            // main dispatcher by default.
            sharedLinkResult.value = "https://surveys.company.example/dashboard?t=$jwt"
        } catch (e: IOException) {
            // Only IOException is caught here, and then nothing is posted, so the menu's observer
            // never fires.
            Logger.report(e)
        }

    }
}
