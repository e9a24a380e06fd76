package app.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import app.util.AppUtils
import app.feed.WidgetRepository

class UpdateBlogArticleJob(
        private val viewModel: BlogArticleDetailsViewModel,
        private val senderId: String,
        private val wallId: String,
        private val appId: String
) {
    suspend fun run() {
        // Delegates to the widget repository (the work of AppUtils.fetchWidgets); any failure propagates to the caller.
        (viewModel.widgetRepository as WidgetRepository).deleteSelectedPollAnswer(senderId, wallId, true, appId)
    }
}
