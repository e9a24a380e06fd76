package app.media

import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/**
 * Compose's font from the resource [resId] in [weight] (Normal when null); [defaults] is the compiled call's mask, which
 * the null already carries (ButtonContentLambda's font family).
 */
@Suppress("UNUSED_PARAMETER")
fun font(resId: Int, weight: FontWeight?, defaults: Int): androidx.compose.ui.text.font.Font =
    androidx.compose.ui.text.font.Font(resId, weight ?: FontWeight.Normal)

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

/** A text unit as Compose packs it (its type in the high bits, the value's float bits in the low 32). */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A text overflow by its value (Compose's value class, which Java passes as an int). */
private fun textOverflow(value: Int) = when (value) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }

/**
 * Material 3's Text for the Java composables, with Compose's parameter list: colours and text units
 * as Compose packs them, font style, text align and overflow by their values.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current
) = androidx.compose.material3.Text(
    text, modifier, Color(color.toULong()), textUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
    textUnit(letterSpacing), textDecoration, textAlign as TextAlign?, textUnit(lineHeight),
    textOverflow(overflow),
    softWrap, maxLines, minLines, onTextLayout, style
)

/**
 * The text style copy that the Java composables call: [style] with the given colour, sizes, line
 * height and font set; unspecified values (0) keep the style's own. [defaults] is the copy's mask,
 * which the unspecified values already carry.
 */
@Suppress("UNUSED_PARAMETER")
fun copyStyle(
    defaults: Int,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    lineHeight: Long,
    fontFamily: FontFamily?,
    style: TextStyle,
    textDecoration: TextDecoration?,
    fontWeight: FontWeight?,
    textAlign: Any?
): TextStyle = style.merge(
    TextStyle(
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign as TextAlign? ?: TextAlign.Unspecified,
        lineHeight = textUnit(lineHeight)
    )
)

/** Coil's AsyncImage for the Java composables, with Coil's parameter list (filter quality by its value). */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: Int = 1
) = AsyncImage(
    model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
    when (filterQuality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low }
)

/** Material 3's Text of an annotated string for the Java composables, parameters as in [Text]. */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current
) = androidx.compose.material3.Text(
    text, modifier, Color(color.toULong()), textUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
    textUnit(letterSpacing), textDecoration, textAlign as TextAlign?, textUnit(lineHeight),
    textOverflow(overflow),
    softWrap, maxLines, minLines, inlineContent, onTextLayout, style
)

/** Compose's TextAlign of the given value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed for Java. */
fun textAlign(value: Int): Any = when (value) {
    1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify; 5 -> TextAlign.Start
    6 -> TextAlign.End; else -> TextAlign.Unspecified
}

/** The span style's font style, boxed (Java cannot hold its value form). */
fun fontStyle(style: SpanStyle): Any? = style.fontStyle

/**
 * Compose's SpanStyle for the Java composables, with its parameter list: colours and units as
 * Compose packs them; bit 0 of [defaults] leaves the colour and bit 11 the background unspecified.
 */
fun spanStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Float?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    defaults: Int
) = SpanStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = textUnit(fontSize),
    fontWeight = fontWeight,
    fontStyle = fontStyle as FontStyle?,
    fontSynthesis = fontSynthesis as androidx.compose.ui.text.font.FontSynthesis?,
    fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = textUnit(letterSpacing),
    baselineShift = baselineShift?.let { BaselineShift(it) },
    textGeometricTransform = textGeometricTransform,
    localeList = localeList,
    background = if (defaults and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = textDecoration,
    shadow = shadow
)


/**
 * Material's Tab with a text and an icon for the code in compiled form, with its parameter list:
 * colours as Compose packs them.
 */
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() },
    selectedContentColor: Long = LocalContentColor.current.value.toLong(),
    unselectedContentColor: Long =
        Color(selectedContentColor.toULong()).copy(alpha = androidx.compose.material.ContentAlpha.medium).value.toLong()
) = androidx.compose.material.Tab(
    selected, onClick, modifier, enabled, text, icon, interactionSource, Color(selectedContentColor.toULong()),
    Color(unselectedContentColor.toULong())
)

/**
 * Material's TopAppBar, its colours as Compose packs them and its elevation in dp, for the Java
 * composables that cannot call it (AppUtils.SearchTopBar).
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    backgroundColor: Long = MaterialTheme.colors.primarySurface.value.toLong(),
    contentColor: Long = androidx.compose.material.contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    elevation: Float = androidx.compose.material.AppBarDefaults.TopAppBarElevation.value
) = androidx.compose.material.TopAppBar(
    title, modifier, navigationIcon, actions, Color(backgroundColor.toULong()), Color(contentColor.toULong()),
    androidx.compose.ui.unit.Dp(elevation)
)
