package app.news

import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.feature.home.news.FeedsContainerViewModel
import java.io.IOException

class SurveyDashboardLoader(
    private val viewModel: FeedsContainerViewModel,
    private val sharedLinkResult: MutableLiveData<String>,
) {
    /**
     * A failed token fetch is only reported, so the LiveData is never set and nothing opens.
     */
    suspend fun load() {
        try {
            val jwt = viewModel.tokenRepository.fetchToken()
            // Uses the value property, so this must run on the main thread.
            sharedLinkResult.value = "https://surveys.company.example/dashboard?t=$jwt"
        } catch (e: IOException) {
            Logger.report(e)
        }

    }
}
