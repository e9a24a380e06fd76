/*
 * Draws the report screen from the view model's uiState flow and writes text edits back into that
 * same flow, so the flow is the only holder of the typed reason. The send button starts the view
 * model's report coroutine. A LaunchedEffect watches the submitting state and closes the screen
 * once it reports success.
 */
package com.quaranix.messenger.android.feature.contactdetails.report

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ReportUserState
import app.report.ReportUserUiModel
import app.report.reportUserCoroutine
import form.FormSubmitting
import kotlinx.coroutines.launch

/**
 * The report/block screen: the texts of [ReportUserViewModel.uiState], a field for the reason (kept
 * as the state's reportMessage) and the send button, which sends the report through the view
 * model. Once the report is taken, the screen returns RESULT_OK through [setResult] and closes with
 * [finish].
 */
@Composable
fun ReportUserUI(viewModel: ReportUserViewModel, setResult: (Int) -> Unit, finish: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val model = state.uiModel
    val scope = rememberCoroutineScope()

    // Keyed on formSubmitting, so this block runs again only when that value changes. Only SUCCESS
    // sets the result and finishes the screen; every other state does nothing here.
    LaunchedEffect(state.formSubmitting) {
        if (state.formSubmitting == FormSubmitting.SUCCESS) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = model.title)
        Text(text = model.reportQuestion, modifier = Modifier.padding(top = 16.dp))
        Text(text = model.reportReason, modifier = Modifier.padding(top = 8.dp))
        OutlinedTextField(
            value = model.reportMessage,
            onValueChange = { message ->
                viewModel.uiState.value = ReportUserState(
                    state.formSubmitting,
                    ReportUserUiModel(message, model.title, model.reportQuestion, model.reportReason,
                            model.reportHint, model.reportButton)
                )
            },
            placeholder = { Text(text = model.reportHint) },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
        )
        // The coroutine runs in the remembered composition scope, so it is cancelled if the screen
        // leaves composition. Each tap launches a separate send.
        Button(
            onClick = { scope.launch { viewModel.reportUserCoroutine() } },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        ) {
            Text(text = model.reportButton)
        }
    }
}
