package launchpad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.launchpad.LaunchpadLinkHandler
import com.quaranix.messenger.android.feature.launchpad.LaunchpadActivity

/**
 * The launchpad activity's content: the themed top bar and list that [LaunchpadLinkHandler]'s
 * composable kind draws for [activity].
 */
@Composable
fun LaunchpadScreen(activity: LaunchpadActivity) {
    LaunchpadLinkHandler(activity, 1).invoke(currentComposer, 0)
}
