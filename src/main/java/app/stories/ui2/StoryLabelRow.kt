@file:JvmName("ViewBindings")

package app.stories.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quaranix.hhla.engage.android.R

/** One choice of a story's list of options: its label, and a marked radio button when [checked]. */
@Composable
fun LabelRow(text: String, checked: Boolean, modifier: Modifier = Modifier) {
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, color = colorResource(R.color.n600), modifier = Modifier.weight(1f))
        RadioButton(selected = checked, onClick = null)
    }
}

/** A post teaser's title, in bold (MessageTeaser); [singleLine] cuts it to one line. */
@Composable
fun Title(text: String, singleLine: Boolean = false, modifier: Modifier = Modifier) {
    Text(text = text, color = colorResource(R.color.n600), fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = modifier,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis)
}
