package app.media

import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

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

/** Compose's Divider with its colour packed and its sizes in dp, for the Java composables that cannot call it. */
@Composable
fun PlainDivider(
    modifier: Modifier = Modifier,
    color: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
    thickness: Float = 1f,
    startIndent: Float = 0f
) = Divider(modifier, Color(color.toULong()), thickness.dp, startIndent.dp)
