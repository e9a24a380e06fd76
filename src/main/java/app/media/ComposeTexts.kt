package app.media

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Compose's Text with all its defaults, for the Java composables that cannot call its value-class form. */
@Composable
fun PlainText(text: String) = Text(text)

/** Compose's Icon from a painter, its tint as Compose packs colours, for the Java composables that cannot call it. */
@Composable
fun PainterIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong()
) = Icon(painter, contentDescription, modifier, Color(tint.toULong()))
