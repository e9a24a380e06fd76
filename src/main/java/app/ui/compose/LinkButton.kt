package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * A text-only button that reads as a link: the label in the given style, centred, and a click
 * handler (the non-native apps screen's "open in browser" action).
 */
@Composable
fun LinkButton(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    onClick: () -> Unit
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, style = style, textAlign = TextAlign.Center)
    }
}
