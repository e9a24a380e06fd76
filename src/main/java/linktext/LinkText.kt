package linktext

import android.util.Patterns
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import app.channel.details.TextCallback
import app.theme.displaySmall
import com.quaranix.hhla.engage.android.R

/**
 * A post teaser's message, written from its caller (MessageTeaser): the web addresses in [text] and
 * the further [links] it holds are marked as links; a tap on one hands it to the [TextCallback] that
 * [linkHandler] gives. [singleLine] cuts the text to its first line.
 */
@Composable
fun LinkText(
    text: String,
    links: List<String>,
    singleLine: Boolean = false,
    modifier: Modifier = Modifier,
    linkHandler: () -> TextCallback,
) {
    val linkColor = colorResource(R.color.action_color)
    val annotated = remember(text, links, linkColor) {
        buildAnnotatedString {
            append(text)
            val found = Patterns.WEB_URL.toRegex().findAll(text).map { it.range }.toMutableList()
            links.forEach { link -> Regex(Regex.escape(link)).findAll(text).forEach { found += it.range } }
            found.forEach { range ->
                addStyle(SpanStyle(color = linkColor), range.first, range.last + 1)
                addStringAnnotation("link", text.substring(range), range.first, range.last + 1)
            }
        }
    }
    ClickableText(
        annotated, modifier, displaySmall,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis,
    ) { offset ->
        annotated.getStringAnnotations("link", offset, offset).firstOrNull()?.let { linkHandler().onResult(it.item) }
    }
}
