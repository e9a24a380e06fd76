package app.media

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Compose material's Surface for the Java composables of this app, which cannot call its value-class
 * form: the same parameters, with colours as Compose packs them and the elevation in dp.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colors.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    border: BorderStroke? = null,
    elevation: Float = 0f,
    content: @Composable () -> Unit,
) = androidx.compose.material.Surface(
    modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), border, elevation.dp, content
)

/** Compose material3's Text in the given colour (as Compose packs it) and style, its other parameters at their defaults. */
@Composable
fun ColoredText(text: String, color: Long, style: TextStyle) =
    androidx.compose.material3.Text(text, color = Color(color.toULong()), style = style)

/** Compose material's indeterminate CircularProgressIndicator, its colours as Compose packs them and the stroke in dp. */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = MaterialTheme.colors.primary.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.StrokeWidth.value,
    backgroundColor: Long = Color.Transparent.value.toLong(),
) = androidx.compose.material.CircularProgressIndicator(
    modifier, Color(color.toULong()), strokeWidth.dp, Color(backgroundColor.toULong())
)

/** Compose material's checkbox colours: [checkedColor] for the box when checked, [checkmarkColor] for its mark, the rest at their defaults. */
@Composable
fun checkboxColors(checkedColor: Long, checkmarkColor: Long): androidx.compose.material.CheckboxColors =
    androidx.compose.material.CheckboxDefaults.colors(checkedColor = Color(checkedColor.toULong()), checkmarkColor = Color(checkmarkColor.toULong()))

/** Compose material's button colours: [backgroundColor] and [contentColor] as Compose packs them, the disabled ones at their defaults. */
@Composable
fun buttonColors(backgroundColor: Long, contentColor: Long): androidx.compose.material.ButtonColors =
    androidx.compose.material.ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong()))

/**
 * Compose material's Card for the Java composables (the event list's row), which cannot call its value-class form:
 * the same parameters, with colours as Compose packs them and the elevation in dp.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    border: BorderStroke? = null,
    elevation: Float = 1f,
    content: @Composable () -> Unit,
) = androidx.compose.material.Card(
    modifier, shape, Color(backgroundColor.toULong()), Color(contentColor.toULong()), border, elevation.dp, content
)
