package app.stories.ui2

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import app.content.FeaturedPostRepository
import app.stories.ui.Image as StoryImage
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.stories.ui.StoryTypeListStyle

/** Opens a story's image (the image block that was tapped) in the image viewer. */
typealias OnOpenImageAction = (StoryImage) -> Unit

/** Follows a link tapped in a story's text. */
typealias OnLinkClickedAction = (String) -> Unit

/** Story text size; a zoomed (full screen) story shows its text larger. */
private fun storyTextSize(zoomEnabled: Boolean) = if (zoomEnabled) 20f else 16f

/**
 * Shows styled [text] in a TextView, so that its spans stay as they are. Links call [onClick] with
 * their URL; [detectedLinks] (URLs found in the plain text) are made links as well.
 */
@Composable
private fun SpannedText(text: CharSequence, detectedLinks: List<String>?, zoomEnabled: Boolean, modifier: Modifier,
                        onClick: OnLinkClickedAction?) {
    val textColor = colorResource(R.color.n600).toArgb()
    AndroidView(modifier = modifier.fillMaxWidth(), factory = { context -> TextView(context) }, update = { view ->
        view.text = storySpannable(text, detectedLinks) { span, widget ->
            if (onClick != null) onClick(span.url) else span.onClick(widget)
        }
        view.movementMethod = LinkMovementMethod.getInstance()
        view.textSize = storyTextSize(zoomEnabled)
        view.setTextColor(textColor)
    })
}

/** A paragraph of a story. */
@Composable
fun renderText(text: CharSequence, zoomEnabled: Boolean, contentPadding: Modifier) {
    SpannedText(text, null, zoomEnabled, contentPadding, null)
}

/** A story's HTML text; its links call [onClick]. */
@Composable
fun HtmlText(text: String, linkColor: List<String>?, zoomEnabled: Boolean, contentPadding: Modifier,
             onClick: OnLinkClickedAction) {
    SpannedText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd(), linkColor, zoomEnabled,
        contentPadding, onClick)
}

/** A list of a story: each item's HTML after a bullet, or after its number when [itemListStyle] is ORDERED. */
@Composable
fun HtmlItemsList(items: List<*>, linkColor: List<String>?, itemListStyle: StoryTypeListStyle, zoomEnabled: Boolean,
                  contentPadding: Modifier, onClick: OnLinkClickedAction) {
    Column(modifier = contentPadding) {
        items.forEachIndexed { index, item ->
            Row {
                Text(text = if (itemListStyle == StoryTypeListStyle.ORDERED) "${index + 1}." else "\u2022",
                    fontSize = storyTextSize(zoomEnabled).sp, color = colorResource(R.color.n600),
                    modifier = Modifier.width(24.dp))
                HtmlText(text = item.toString(), linkColor = linkColor, zoomEnabled = zoomEnabled,
                    contentPadding = Modifier, onClick = onClick)
            }
        }
    }
}

/** The button that translates a story. */
@Composable
fun translateButton(contentPadding: Modifier, onTranslateClicked: () -> Unit, text: String) {
    Text(text = text, color = colorResource(R.color.n400), fontSize = 14.sp, fontWeight = FontWeight.Bold,
        modifier = contentPadding.clickable { onTranslateClicked() })
}

/** A story's image, full width; tapping it calls [onClick]. */
@Composable
fun ImageItem(contentPadding: Modifier, url: String, imageLoader: () -> ImageLoader, onClick: () -> Unit) {
    Image(painter = rememberAsyncImagePainter(model = url, imageLoader = imageLoader()), contentDescription = "",
        modifier = contentPadding
            .fillMaxWidth()
            .height(250.dp)
            .clip(MaterialTheme.shapes.small)
            .clickable { onClick() },
        contentScale = ContentScale.Crop)
}

/** The caption under a story's image. */
@Composable
fun CaptionText(text: String, modifier: Modifier) {
    Text(text = text, color = colorResource(R.color.n400), fontSize = 12.sp, modifier = modifier.padding(horizontal = 16.dp))
}

/**
 * A link of a story as a card with its host and address; tapping it calls [onClick]. A link to a post
 * (its last path segment the post's id) shows the text that [postDetailsLoader] loads for it.
 */
@Composable
fun loadLinkPreview(url: String, imageLoader: () -> ImageLoader, contentPadding: Modifier, onClick: OnLinkClickedAction,
                    postDetailsLoader: suspend (String) -> String?) {
    var details by remember(url) { mutableStateOf<String?>(null) }
    LaunchedEffect(url) {
        details = Uri.parse(url).lastPathSegment?.let { id -> runCatching { postDetailsLoader(id) }.getOrNull() }
    }
    Column(modifier = contentPadding
        .fillMaxWidth()
        .border(1.dp, colorResource(R.color.n200), MaterialTheme.shapes.small)
        .clickable { onClick(url) }
        .padding(12.dp)) {
        Text(text = Uri.parse(url).host ?: url, color = colorResource(R.color.n600), fontWeight = FontWeight.Bold)
        details?.let { Text(text = it, color = colorResource(R.color.n600), maxLines = 3) }
        Text(text = url, color = colorResource(R.color.n400), fontSize = 12.sp, maxLines = 1)
    }
}

/** A quote of a story: its blocks after a bar at the start. */
@Composable
fun renderQuote(quotedItems: List<*>, linkColor: List<String>?, onOpenImageHandler: OnOpenImageAction,
                linkMessageClickedHandler: OnLinkClickedAction, imageLoader: () -> ImageLoader,
                storyRepository: FeaturedPostRepository, openPostDetails: () -> Unit, contentPadding: Modifier) {
    Row(modifier = contentPadding) {
        Spacer(modifier = Modifier
            .width(4.dp)
            .height(48.dp)
            .background(colorResource(R.color.n200)))
        renderComponents(components = quotedItems.filterIsInstance<app.stories.ui.StoryBlock>(),
            onOpenImageHandler = onOpenImageHandler, storyRepository = { storyRepository },
            linkMessageClickedHandler = linkMessageClickedHandler, imageLoader = imageLoader,
            openPostDetails = openPostDetails, translateButtonTitle = null, onTranslateClicked = {},
            detectedLinks = linkColor)
    }
}

/** A story's video, played in place with the platform's controls. */
@Composable
fun renderVideo(url: String, contentPadding: Modifier, imageLoader: () -> ImageLoader) {
    AndroidView(modifier = contentPadding
        .fillMaxWidth()
        .height(250.dp), factory = { context ->
        VideoView(context).apply {
            setMediaController(MediaController(context).also { it.setAnchorView(this) })
        }
    }, update = { view -> view.setVideoURI(Uri.parse(url)) })
}

/** One of the story dialog's start options: an icon above its text, in a rounded box. */
@Composable
fun roundedCornerIconButton(text: String, @DrawableRes icon: Int, onClick: () -> Unit) {
    Column(modifier = Modifier
        .clip(MaterialTheme.shapes.medium)
        .border(1.dp, colorResource(R.color.n200), MaterialTheme.shapes.medium)
        .clickable { onClick() }
        .padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(icon), contentDescription = text, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = text, color = colorResource(R.color.n600), fontSize = 12.sp)
    }
}
