package app.home2

import app.util.AppUtils
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel

/**
 * Passes the widget, option and text to the repository (the work of AppUtils.fetchWidgets).
 */
internal suspend fun runOptionUpdate(model: HomepageViewModel, widgetId: String, optionId: String, text: String) {
    model.widgetRepository.deleteSelectedPollAnswer(widgetId, optionId, true, text)
}
