/*
 * Sends a report for the view model's item and maps the result: a 409 status marks the submit as
 * done, a comment is then followed through its observed flow, and other items update reportability
 * from the status.
 */
package app.reportitem

import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.flow.collectLatest

suspend fun reportItemSubmitCoroutine(viewModel: ReportItemViewModel, selectedTypeId: String, isOffender: Boolean) {
        val statusCode = viewModel.timelineInteractor.reportItem(
            viewModel.itemId,
            selectedTypeId,
            isOffender,
            viewModel.itemType
        )

        // 409 is checked first, so a conflicting comment report skips the flow; a null status
        // falls through to the type checks.
        when {
            // 409: the item has already been reported
            statusCode?.code() == 409 -> viewModel.submitResult.value = true
            viewModel.itemType == TargetTypeEnum.COMMENT -> {
                val postWithComment = viewModel.commentsInteractor.observeComment(viewModel.itemId)
                val reportItemEventCollector = ReportItemEventCollector(viewModel, statusCode, null)
                postWithComment.collectLatest(reportItemEventCollector as suspend (Any?) -> Unit)
            }
            else -> ReportItemViewModel.updateReportability(viewModel, statusCode)
        }
    }
