package app.timeline.details

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.TimelineItem
import app.stories.ui2.HtmlText
import app.stories.ui2.contentPadding
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity

/**
 * The details screen's story content, written from its caller: the story's text, then its
 * share-to-network card (as the post's advocacy card): the "share to network" label and the icons
 * of the post's networks (greyed while disabled); a click opens the share screen for the post, as
 * the timeline's advocacy card does.
 */
@Composable
fun TimelineDetailsContent(timelineItem: TimelineItem, timelineItemWithMentions: TimelineItemWithMentions,
                           fragment: ShareItemFragment) {
    Column {
        // The story's text (its HTML message) above the card; its links open as the fragment's links do.
        timelineItem.data?.message?.let { HtmlText(it, null, false, contentPadding(), fragment::onResult) }
        Row(Modifier.fillMaxWidth().clickable {
                val intent = Intent(fragment.requireContext(), ShareToExternalNetworkActivity::class.java)
                fragment.startActivity(intent.putExtra("comms_post_id", timelineItem.id))
            }.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.advocacy_share_to_network), Modifier.weight(1f))
            timelineItem.data?.advocacy?.socialNetworks.orEmpty().filter { it.type.icon != 0 }.forEach {
                Image(painterResource(if (it.enabled) it.type.icon else it.type.disabledIcon), it.type.title, Modifier.size(24.dp))
            }
        }
    }
}
