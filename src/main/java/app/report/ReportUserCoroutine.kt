/*
 * Submits a report against the user in userId, using the message held in the current
 * ReportUserState, and then marks the form as successfully submitted.
 */
package app.report

import form.FormSubmitting as SubmitStatus
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.send.ReportItemRequest
import kotlinx.coroutines.flow.update

suspend fun ReportUserViewModel.reportUserCoroutine() {
        val fromUserId = sharedPrefsStorage.userId
        // Assumes uiState currently holds a ReportUserState; any other value throws
        // ClassCastException.
        val data = (uiState.value as ReportUserState).uiModel

        contactRepository.api.reportItem(
            ReportItemRequest(
                message = data.reportMessage,
                targetType = TargetTypeEnum.USER,
                targetId = userId,
                anonymous = false
            )
        )

        // Runs only after reportItem returns. If the call throws, the state is left unchanged and
        // the exception propagates.
        uiState.update {
            ReportUserState.copy(it, SubmitStatus.SUCCESS, null, 2)
        }
    }
