@file:JvmName("ViewBindings")

package app.events

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.activity.compose.BackHandler
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.actions.EventListScreenLambda
import app.screens.eventListScreen
import com.quaranix.messenger.android.feature.events.EventListViewModel
import com.quaranix.messenger.android.views.CoyoLoadingDialog

/**
 * The event list screen, written from its callers (its restart lambda EventListScreenLambda; no file holds it): three
 * tabs (all events, invitations, events attended) over their paged lists [allEvents], [invitedEvents] and
 * [attendingEvents], the selected one's drawn by eventListScreen with its empty label; [onBack] on the back key.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun EventListScreen(
    modifier: Modifier = Modifier,
    translations: EventListTranslationsUiModel,
    imageLoader: () -> Any?,
    onBack: () -> Any?,
    formatUrl: (Any?) -> Any?,
    onEventClick: (Any?) -> Any?,
    loadingDialog: CoyoLoadingDialog,
    allEvents: LazyPagingItems<*>,
    invitedEvents: LazyPagingItems<*>,
    attendingEvents: LazyPagingItems<*>,
    viewModel: EventListViewModel,
) {
    // Its one group is the restart group, restarted through the first commit's own restart lambda (EventListScreenLambda).
    val composer = currentComposer
    composer.startRestartGroup(1470934592)
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    val tabs = listOf(
        Triple(translations.tabAll, allEvents, translations.labelEmptyList),
        Triple(translations.tabInvited, invitedEvents, translations.labelInvitedEventsEmptyList),
        Triple(translations.tabAttending, attendingEvents, translations.labelAttendingEventsEmptyList),
    )
    BackHandler { onBack() }
    Column(modifier = modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selectedTab) {
            tabs.forEachIndexed { index, tab ->
                Tab(selected = index == selectedTab, onClick = { selectedTab = index }, text = { Text(tab.first) })
            }
        }
        val tab = tabs[selectedTab]
        eventListScreen(tab.second, imageLoader, formatUrl, translations, Modifier, onEventClick, loadingDialog, viewModel, tab.third)
    }
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        EventListScreenLambda(modifier, translations, imageLoader, onBack, formatUrl, onEventClick, loadingDialog,
            allEvents, invitedEvents, attendingEvents, viewModel, 0, 0, 0) as (Composer, Int) -> Unit
    )
}
