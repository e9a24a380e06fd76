/*
 * Lays out the given reply options as a full-width vertical list, one tappable row per
 * BottomSheetItem, each showing its icon and title. A tap reports both the title and the status
 * type, so the caller can show the label and act on the status without a second lookup.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.BottomSheetItem
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.EventStatus

/**
 * The event reply sheet's choices, one row each (icon and title); a tap hands the row's title and
 * status to [onSelected].
 */
@Composable
fun EventStatusPicker(statusOptions: List<BottomSheetItem>, onSelected: (String, EventStatus) -> Unit) {
    // The 8dp vertical padding wraps the whole list, not each row.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Rows follow the list order. An empty list leaves only the padded column. clickable comes
        // before the row padding, so the whole padded row area takes taps.
        statusOptions.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelected(item.title, item.type) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description, so accessibility services read only the
                // title text.
                Image(painter = painterResource(item.icon), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(modifier = Modifier.width(16.dp))
                // The title colour is fixed and does not change with the status.
                Text(text = item.title, color = colorResource(R.color.n600))
            }
        }
    }
}
