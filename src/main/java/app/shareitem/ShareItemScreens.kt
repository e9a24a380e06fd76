package app.shareitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel

/*
 * The share-item screens (sharing a timeline item with chats and colleagues): the share screen
 * with its bar and the chosen recipients, and the screen that selects them.
 */

/** The share screen's bar: cancel ([onCancel]), the title, and done ([onDone]) while [enabled]. */
@Composable
fun ShareItemView(model: ShareItemViewModel, item: ShareItemUiModel, onCancel: () -> Any?, onDone: () -> Any?,
                  enabled: Boolean = true) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onCancel() }) { Text(item.shareCancel) }
        Text(item.share, Modifier.weight(1f))
        TextButton(onClick = { onDone() }, enabled = enabled) { Text(item.shareDone) }
    }
}

/** [text] in [style] that runs [onClick] when clicked while [enabled]. */
@Composable
fun ActionText(modifier: Modifier = Modifier, text: String, style: TextStyle = TextStyle.Default, enabled: Boolean = true,
               onClick: () -> Any?) {
    Text(text, modifier.clickable(enabled = enabled) { onClick() }, style = style)
}

/**
 * The share screen: the bar ([onClose], [onShare], enabled once a recipient is chosen), the target
 * label with the link to the selection ([onSelectTarget]) and the chosen recipients.
 */
@Composable
fun shareScreen(viewModel: ShareItemViewModel, onClose: () -> Any?, onShare: () -> Any?, onSelectTarget: () -> Any?) {
    val item by viewModel.itemStateFlow.collectAsState()
    val chosen = viewModel.selectedItems.filter { it.checked }
    Column(Modifier.fillMaxWidth()) {
        ShareItemView(viewModel, item, onClose, onShare, chosen.isNotEmpty())
        Text(item.target, Modifier.padding(16.dp))
        ActionText(Modifier.padding(horizontal = 16.dp), item.selectTarget, onClick = onSelectTarget)
        chosen.forEach { Text(it.recipient.recipientName, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
    }
}

/**
 * The recipient selection: a back link ([onBack]) and every recipient found with a check box that
 * toggles it. [imageLoader] gives the screen's image loader.
 */
@Composable
fun selectTargetScreen(viewModel: ShareItemViewModel, imageLoader: () -> Any?, onBack: () -> Any?) {
    val item by viewModel.itemStateFlow.collectAsState()
    Column(Modifier.fillMaxWidth()) {
        ActionText(Modifier.padding(16.dp), item.shareDone, onClick = onBack)
        LazyColumn {
            items(viewModel.allItems) { recipient ->
                Row(Modifier.fillMaxWidth().clickable { viewModel.toggleItem(recipient) },
                    verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = recipient.checked, onCheckedChange = { viewModel.toggleItem(recipient) })
                    Text(recipient.recipient.recipientName)
                }
            }
        }
    }
}
