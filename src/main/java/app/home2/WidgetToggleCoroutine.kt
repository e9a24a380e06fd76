/*
 * Forwards the checked state of a widget's poll option to the widget repository.
 */
package app.home2

import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel

internal suspend fun runWidgetToggle(model: HomepageViewModel, widgetId: String, optionId: String, checked: Boolean) {
    model.widgetRepository.updatePollSelection(widgetId, optionId, checked)
}
