@file:JvmName("ComposeScreens")

package screens

import advocacy.ui.AdvocacyPreviewUiModel
import advocacy.ui.NetworkConnectionUiModel
import advocacy.ui.ShareToExternalNetworkUiModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.utils.FlowUtils
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.SocialNetworkType

/**
 * The advocacy share's first step, written from its caller (the "select_network" destination):
 * the [uiModel]'s "share to" bar with [onBack], its "select network" line, and one row per
 * network of [networks]; a click on a connected one goes to [onSelect] with its type and the
 * post's [preview], an unconnected one says so.
 */
@Composable
fun shareScreen(modifier: Modifier = Modifier, uiModel: ShareToExternalNetworkUiModel, onBack: () -> Unit,
                onSelect: (SocialNetworkType, AdvocacyPreviewUiModel) -> Any?, networks: List<NetworkConnectionUiModel>,
                preview: AdvocacyPreviewUiModel) {
    Column(modifier) {
        FlowUtils.AppBar(Modifier.fillMaxWidth(), uiModel.shareTo ?: "", onBack = onBack)
        Text(uiModel.selectNetwork ?: "", Modifier.padding(16.dp))
        networks.forEach { network ->
            Row(Modifier.fillMaxWidth().clickable(enabled = network.connected) { onSelect(network.networkType, preview) }
                .padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                val type = network.networkType
                val icon = if (network.connected) type.icon else type.disabledIcon
                if (icon != 0) {
                    Image(painterResource(icon), type.title, Modifier.size(32.dp))
                }
                Text(type.title, Modifier.weight(1f).padding(start = 12.dp))
                if (!network.connected) {
                    Text(uiModel.notConnected ?: "", color = colorResource(R.color.n400))
                }
            }
        }
    }
}
