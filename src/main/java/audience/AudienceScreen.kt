@file:JvmName("AudienceScreen")

package audience

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.utils.FlowUtils
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import stories.creation.DirectRecipient
import stories.creation.GroupRecipient
import stories.creation.PageRecipient
import stories.creation.TargetAudienceOption

/**
 * The story creation's audience selection (its "audience_selection" step, CreateStoryNavContent kind 1; no file holds
 * it, written from that caller): the draft's bar with back ([onBack]) and "next", which keeps the recipients ticked
 * (resetSelection) as the story's audience and goes back to the overview; the people, pages and groups tabs and the
 * search field (selectTabAndSearch: the stand-in's api/stories/target-audience), and the recipients found (allItems),
 * a tap ticking or unticking one (toggleItem). [imageLoader] is handed in for avatars, which this screen doesn't show.
 */
@Composable
fun content(modifier: Modifier, onBack: () -> Any?, viewModel: CreateStoryViewModel, imageLoader: () -> Any?) {
    val draft by viewModel.draft.collectAsState()
    val tab by viewModel.selectedTab.collectAsState()
    var term by remember { mutableStateOf("") }
    Column(modifier.fillMaxSize().background(colorResource(R.color.white))) {
        FlowUtils.AppBar(Modifier.fillMaxWidth(), draft.audienceStepRecipients, draft.nextCaption, true, { onBack() }) {
            viewModel.resetSelection()
            viewModel.setTargetAudience(TargetAudienceOption.SELECTED_RECIPIENTS)
            onBack()
        }
        Row(Modifier.fillMaxWidth()) {
            listOf(DirectRecipient.DIRECT to draft.tabPeople, PageRecipient.PAGE to draft.tabPages, GroupRecipient.GROUP to draft.tabGroups)
                .forEach { (option, label) ->
                    TextButton({ viewModel.selectTabAndSearch(term, option) }, Modifier.weight(1f)) {
                        Text(label, fontWeight = if (option == tab) FontWeight.Bold else FontWeight.Normal)
                    }
                }
        }
        TextField(term, { term = it; viewModel.selectTabAndSearch(it, tab) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text(draft.searchPlaceHolder) })
        LazyColumn(Modifier.fillMaxWidth()) {
            items(viewModel.allItems.toList()) { item ->
                Row(Modifier.fillMaxWidth().clickable { viewModel.toggleItem(item) }.padding(horizontal = 24.dp, vertical = 12.dp)) {
                    Text(item.recipient.recipientName.orEmpty(), Modifier.weight(1f))
                    if (item.checked) {
                        Icon(painterResource(R.drawable.ic_check_white), null, tint = colorResource(R.color.action_color))
                    }
                }
            }
        }
    }
}
