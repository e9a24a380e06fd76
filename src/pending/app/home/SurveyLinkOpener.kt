/*
 * Loads a token from tokenRepository and passes navigator.i a survey address carrying it as the t
 * query parameter. An IOException is logged and nothing is opened; other exceptions propagate.
 */
package app.home

import androidx.lifecycle.t0_2
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import app.feed.FeedLoader
import java.io.IOException
import logging.Logger

class SurveyLinkOpener(
    private val viewModel: DashboardViewModel,
    private val navigator: t0_2
) {
    suspend fun load() {
        try {
            val token = (viewModel.tokenRepository as FeedLoader).loadToken()
            navigator.i("https://surveys.intranet.example/dashboard?t=$token")
        } catch (e: IOException) {
            Logger.error(e)
        }
    }
}
