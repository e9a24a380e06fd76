@file:JvmName("AppComposables")

package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.actions.BottomSheetLambda
import app.actions.LoadingDialogLambda
import app.actions.ModalBottomSheetFunctions
import app.events.EventListTranslationsUiModel
import app.events.EventRepositoryImpl
import app.theme.AppTypography
import app.ui.EventStatusPicker
import com.quaranix.messenger.android.feature.events.EventListViewModel
import com.quaranix.messenger.android.views.CoyoLoadingDialog
import kotlinx.coroutines.launch

/**
 * One tab of the event list, written from its callers (its restart lambda LoadingDialogLambda, the list screen
 * ViewBindings.EventListScreen; no file holds it): the paged [items] in a modal bottom sheet's layout, whose content
 * (BottomSheetLambda) lists them with the sheet's controls (ModalBottomSheetFunctions) for their cards' answer
 * buttons; the sheet offers the answers for the event a card hands it (titled with its name), the chosen one sent
 * for it. [title] shows while the list is empty; [loadingDialog] while the list (re)loads.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun eventListScreen(
    items: LazyPagingItems<*>,
    imageLoader: () -> Any?,
    formatUrl: (Any?) -> Any?,
    labels: EventListTranslationsUiModel,
    modifier: Modifier,
    onEventClick: (Any?) -> Any?,
    loadingDialog: CoyoLoadingDialog,
    viewModel: EventListViewModel,
    title: String,
) {
    // Its one group is the restart group, restarted through the first commit's own restart lambda (LoadingDialogLambda).
    val composer = currentComposer
    composer.startRestartGroup(-1526487617)
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutine = rememberCoroutineScope()
    val sheet = remember(sheetState, coroutine) { ModalBottomSheetFunctions(sheetState, coroutine) }
    val sheetTitle = remember { mutableStateOf<Any?>(null) }
    val loading = items.loadState.refresh is LoadState.Loading
    LaunchedEffect(loading) { if (loading) loadingDialog.show() else loadingDialog.dismiss() }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(text = sheetTitle.value?.toString() ?: "", modifier = Modifier.padding(16.dp), style = AppTypography.titleMedium)
                val event = sheet.event
                if (event != null) {
                    EventStatusPicker((viewModel.eventRepository as EventRepositoryImpl).statusOptions(event.requestDefiniteAnswer)) { _, status ->
                        viewModel.updateEventStatus(event, status)
                        coroutine.launch { sheetState.hide() }
                    }
                }
            }
        }
    ) {
        if (items.itemCount == 0 && !loading) {
            Text(text = title, modifier = Modifier.fillMaxWidth().padding(16.dp), style = AppTypography.bodyMedium)
        } else {
            sheetContent(BottomSheetLambda(modifier, items, viewModel, imageLoader, formatUrl, labels, onEventClick, sheetTitle), sheet)
        }
    }
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        LoadingDialogLambda(items, imageLoader, formatUrl, labels, modifier, onEventClick, loadingDialog, viewModel, title, 0) as (Composer, Int) -> Unit
    )
}

/** The sheet layout's content [content] (BottomSheetLambda, a compiled content lambda) with the sheet's controls [sheet]. */
@Composable
private fun sheetContent(content: BottomSheetLambda, sheet: ModalBottomSheetFunctions) {
    content.invoke(sheet, currentComposer, 0)
}
