/*
 * Compose building blocks for story screens: a create-story bottom sheet, image lists and a slide
 * carousel, and a renderer that lays out a story's blocks one after another. The non-Compose
 * helpers are RecyclerView scrollbar arithmetic, an image scaling ratio, snackbar and toast
 * shortcuts, Bundle field access and a paged-list fill check. The functions share no state and can
 * be called in any order. The common piece is contentPadding(), which gives every rendered story
 * block the same 16 dp side inset. The three scrollbar functions use the same empty-layout guard
 * and the same per-item pixel estimate.
 */
@file:JvmName("StoryUiKt")

package app.stories.ui2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.currentComposer
import advocacy.ui.ShareContentLambda
import com.quaranix.messenger.android.io.model.receive.HeroTeaserSlide
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.stories.ui.StoryTypeListStyle
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.google.android.material.snackbar.Snackbar

import app.stories.ui2.CaptionText
import com.quaranix.messenger.android.paging.UIPagedListState
import app.stories.ui.StoryBlock as Component
import app.stories.ui2.ImageItem
import app.stories.ui2.loadLinkPreview
import androidx.paging.PagedList
import app.stories.ui2.renderQuote
import app.content.FeaturedPostRepository
import app.stories.ui2.renderText
import app.stories.ui2.translateButton
import app.stories.ui2.renderVideo
import app.stories.ui2.HtmlItemsList
import app.stories.ui2.HtmlText
import app.stories.ui2.roundedCornerIconButton
import app.stories.ui.BlockQuote
import app.stories.ui.Image as StoryImage
import app.stories.ui.ItemsList
import app.stories.ui.ItemsListOrdered
import app.stories.ui.LinkPreview
import app.stories.ui.Paragraph
import app.stories.ui.Text as StoryText
import app.stories.ui.Video

@Composable
fun createStoryDialogContent(context: Context, viewModel: CreateStoryBottomDialogViewModel, dismiss: () -> Unit,
                             startWithPost: () -> Unit, startWithMedia: () -> Unit, startWithCamera: () -> Unit) {
    // collectAsState subscribes to the view model's state, so the title and the three button
    // labels recompose whenever a new state is emitted.
    val uiState by viewModel.uiState.collectAsState()
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background_white)),
        contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.padding(top = 12.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The 32×4 dp drag-handle drawable doubles as the close control. Tapping it calls
            // dismiss. The drawable object is handed to Coil's painter as its model rather than
            // loaded as a resource painter.
            Image(modifier = Modifier
                            .clickable {
                                dismiss()
                            }
                            .height(4.dp)
                            .width(32.dp),
                        painter = rememberAsyncImagePainter(model = ContextCompat.getDrawable(context, R.drawable.drag_handle_shape)),
                        contentDescription = "")
            Spacer(Modifier.height(14.dp))
            Text(text = uiState.whatToShare,
                color = colorResource(id = R.color.n200))
            Spacer(Modifier.height(22.dp))
            // The three buttons only forward to the caller's callbacks, so what post, media or
            // camera actually open is decided by whoever builds this sheet.
            Row(horizontalArrangement = Arrangement.Center) {
                roundedCornerIconButton(text = uiState.post, icon = R.drawable.ic_write_post) { startWithPost() }
                Spacer(Modifier.width(8.dp))
                roundedCornerIconButton(text = uiState.media, icon = R.drawable.ic_media) { startWithMedia() }
                Spacer(Modifier.width(8.dp))
                roundedCornerIconButton(text = uiState.camera, icon = R.drawable.ic_camera_light) { startWithCamera() }
            }
        }
    }
}

@Composable
fun imageList(list: List<Any>,
              formatUrl: (Any) -> String?,
              imageClick: (Any) -> Unit = {},
              imageLoader: () -> ImageLoader,
              ) {
    // The gradient image is drawn first and at full width, above the list rather than behind it.
    Image(painter = painterResource(R.drawable.ht_gradient_bg), contentDescription = "",
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth)
    // A single image gets no start inset. Two or more get 4 dp. Top and bottom get 12 dp either
    // way.
    LazyColumn(modifier = Modifier.padding(start = if (list.size == 1) 0.dp else 4.dp, top = 12.dp, end =
    0.dp, bottom = 12.dp)) {
        // Each item is 250 dp tall including its 12 dp bottom padding. The border is drawn before
        // the clip, so both follow the small theme shape. A tap passes the item itself, not its
        // URL, to imageClick.
        items(list) { image ->
            Image(
                painter = rememberAsyncImagePainter(
                    model = formatUrl(image),
                    imageLoader = imageLoader(),
                ),
                contentDescription = "",
                Modifier
                    .height(250.dp)
                    .padding(bottom = 12.dp)
                    .fillMaxWidth()
                    .border(1.dp, colorResource(R.color.n200), shape = MaterialTheme.shapes.small)
                    .clip(MaterialTheme.shapes.small)
                    .clickable(onClick = {
                        imageClick(image)
                    }),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * A hero teaser's slides in a row (HomepageContentComposable type 0, in the homepage's heroTeaserView):
 * each slide is ShareContentLambda's kind 2, its image address resolved by [resolveUrl], a tap on it
 * opening its url through [onSlideClick].
 */
@Composable
fun StoryCarousel(slides: List<HeroTeaserSlide>,
                  resolveUrl: (String) -> String?,
                  onSlideClick: (String) -> Unit = {},
                  imageLoader: () -> ImageLoader,
                  ) {
    LazyRow {
        // Items are keyed by index. For each one a ShareContentLambda is built from the slides,
        // passed twice, and then invoked directly with this item scope, the current composer and
        // 0.
        items(slides.size) { index ->
            ShareContentLambda(slides, slides, onSlideClick, resolveUrl, imageLoader).invoke(this, index, currentComposer, 0)
        }
    }
}

@Composable
fun colorSpacer(color: Color, height: Dp) {
    // The band is as wide as its parent and exactly as tall as the given height.
    Box(modifier = Modifier.fillMaxWidth().height(height = height).background(color))
}

@Composable
fun iconButton(modifier: Modifier = Modifier, @DrawableRes icon: Int,
               @ColorRes background: Int = R.color.transparent,
               ) {
    // The clip comes before the border, so the 1 dp ring is drawn inside the 40 dp circle. The
    // icon then fills the whole circle, clipped again.
    Box(modifier = modifier
        .size(40.dp)
        .clip(shape = CircleShape)
        .border(BorderStroke(1.dp, colorResource(background)), shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        val painter = painterResource(icon)
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = CircleShape)
                .align(Alignment.Center),
        )
    }
}

/**
 * Walks the blocks in order, drawing each by its type inside one column. An optional translate
 * button is placed at the first block. Repository access is passed as a function: link previews
 * call it only when post details are requested, whereas block quotes call it while composing.
 */
@Composable
fun renderComponents(components: List<Component>, onOpenImageHandler: OnOpenImageAction, storyRepository: () -> FeaturedPostRepository,
                         linkMessageClickedHandler: OnLinkClickedAction,
                         imageLoader: () -> ImageLoader, zoomEnabled: Boolean = false,
                         openPostDetails: () -> Unit, translateButtonTitle: String?,
                         onTranslateClicked: () -> Unit,
                         translateEnabled: Boolean? = false,
                         detectedLinks: List<String>? = null) {
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
        // This flag only flips while the first block (index 0) is handled, so at most one
        // translate button is ever drawn.
        var renderTranslationButton = false
        components.forEachIndexed { idx, c ->
            val firstComponent = idx == 0
            when (c) {
                is Paragraph -> {
                    // An empty paragraph draws no text. Its translate button (when it is first) is
                    // still drawn below a 12 dp gap.
                    if (c.textAsSpannable().isNotEmpty()) {
                        renderText(text = c.textAsSpannable(), zoomEnabled = zoomEnabled,
                            contentPadding = contentPadding())
                    }
                    // A first paragraph shows the button even when its text is empty.
                    if (translateEnabled == true && firstComponent) {
                        Spacer(modifier = Modifier
                            .size(12.dp))
                        translateButton(contentPadding = contentPadding(),
                            onTranslateClicked = onTranslateClicked, text = translateButtonTitle
                                ?: "")
                        renderTranslationButton = true
                    }
                }
                else -> {
                    // When the first block is not a paragraph, the button comes before that
                    // block's content and has no leading gap. When it is a paragraph, the button
                    // follows the text. A null translateEnabled counts as false, as does the title
                    // falling back to an empty string.
                    if (translateEnabled == true && firstComponent && !renderTranslationButton) {
                        translateButton(contentPadding = contentPadding(),
                            onTranslateClicked = onTranslateClicked, text = translateButtonTitle
                                ?: "")
                    }
                }
            }
            // Records that the first block has been given its button, in either branch above.
            renderTranslationButton = if (!renderTranslationButton && translateEnabled == true && firstComponent) true else renderTranslationButton
            // Second pass over the same block draws its content. Paragraph has no case here; its
            // text was drawn above. Unknown types fall to the empty branch.
            when (c) {
                is StoryText -> if (c.text.isNotEmpty()) {
                    HtmlText(text = c.text, linkColor = detectedLinks, zoomEnabled = zoomEnabled,
                            contentPadding = contentPadding(),
                            onClick = { linkMessageClickedHandler(it) })
                }
                is ItemsList -> HtmlItemsList(items = c.items, linkColor = detectedLinks, itemListStyle = StoryTypeListStyle.fromSlug("UNORDERED"),
                        zoomEnabled = zoomEnabled, contentPadding = contentPadding(),
                        onClick = linkMessageClickedHandler)
                is ItemsListOrdered -> HtmlItemsList(items = c.items, linkColor = detectedLinks, itemListStyle = StoryTypeListStyle.fromSlug("ORDERED"),
                        zoomEnabled = zoomEnabled, contentPadding = contentPadding(),
                        onClick = linkMessageClickedHandler)
                is StoryImage -> {
                    // Images need a non-null, non-empty source. The caption is shown only under a
                    // drawn image, so a caption on a sourceless image is dropped.
                    if (!c.source.isNullOrEmpty()) {
                        ImageItem(contentPadding = contentPadding(),
                                url = c.source,
                                imageLoader = imageLoader,
                                onClick = {
                                    onOpenImageHandler(c)
                                })
                        c.caption?.let {
                            CaptionText(text = it,
                                    modifier = Modifier
                                            .padding(top = 8.dp))
                        }
                    }
                }
                is LinkPreview -> {
                    // Blank URLs are skipped entirely. Tapped links go to the same handler that
                    // text blocks use.
                    if (c.url.isNotBlank())
                        loadLinkPreview(
                                url = c.url, imageLoader = imageLoader,
                                contentPadding = contentPadding(),
                                onClick = { linkMessageClickedHandler(it) },
                                postDetailsLoader = { id ->
                                    storyRepository.invoke().fetchStoryPostById(id)
                                })
                }
                is BlockQuote -> renderQuote(
                        quotedItems = c.quotedItems,
                        linkColor = detectedLinks,
                        onOpenImageHandler = onOpenImageHandler,
                        linkMessageClickedHandler = linkMessageClickedHandler,
                        imageLoader = imageLoader,
                        storyRepository = storyRepository.invoke(),
                        openPostDetails = openPostDetails,
                        contentPadding = contentPadding())
                is Video -> renderVideo(url = c.url,
                        contentPadding = contentPadding(),
                        imageLoader = imageLoader)
                else -> {}
            }
            // Every block is followed by a 12 dp gap, even one that drew nothing.
            Spacer(Modifier.size(12.dp))
        }
    }
}


/**
 * Size of the scrollbar thumb, in items or, when [smoothScrollbarEnabled], in pixels.
 */
fun scrollbarExtent(state: RecyclerView.State, orientation: OrientationHelper, startChild: View?, endChild: View?,
                    layoutManager: RecyclerView.LayoutManager, smoothScrollbarEnabled: Boolean): Int {
    // With no laid-out children, no items, or either edge child missing, the scrollbar collapses
    // to 0. The same guard opens the offset and range functions.
    if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        // Item mode counts the visible items inclusively. For example, children at positions 10
        // and 14 give |10−14|+1 = 5.
        return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
    }
    // Pixel mode measures from the start child's decorated start to the end child's decorated end.
    // It is capped at the helper's total space, so a partly clipped child cannot make the thumb
    // longer than the track.
    val extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
    return Math.min(orientation.totalSpace, extent)
}

/**
 * Scrollbar position, in items or, when [smoothScrollbarEnabled], estimated in pixels from the laid out children.
 */
fun scrollbarOffset(state: RecyclerView.State, orientation: OrientationHelper, startChild: View?, endChild: View?,
                    layoutManager: RecyclerView.LayoutManager, smoothScrollbarEnabled: Boolean, reverseLayout: Boolean): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
        return 0
    }
    // Min and max are taken because startChild and endChild may be in either position order.
    val minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
    val maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
    // Counts items hidden before the visible ones. Normally that is the lowest visible position,
    // e.g. 10. In a reverse layout it counts from the far end: 50 items with top position 14 give
    // 50−14−1 = 35.
    val itemsBefore = if (reverseLayout) {
        Math.max(0, state.itemCount - maxPosition - 1)
    } else {
        Math.max(0, minPosition)
    }
    if (!smoothScrollbarEnabled) {
        return itemsBefore
    }
    val visibleSize = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
    // The visible span is divided over the visible items to get an average item size. For example,
    // 500 px over 5 items is 100 px per item.
    val visibleCount = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
    val sizePerItem = visibleSize.toFloat() / visibleCount
    // Items before are converted to pixels, then the part of the start child already scrolled past
    // the padding is added. With 10 items at 100 px, padding 0 and a child starting at −30, this
    // gives 1000+30 = 1030.
    return Math.round(itemsBefore * sizePerItem + (orientation.startAfterPadding - orientation.getDecoratedStart(startChild)))
}

/**
 * Total scrollbar range, in items or, when [smoothScrollbarEnabled], estimated in pixels from the laid out children.
 */
fun scrollbarRange(state: RecyclerView.State, orientation: OrientationHelper, startChild: View?, endChild: View?,
                   layoutManager: RecyclerView.LayoutManager, smoothScrollbarEnabled: Boolean): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        return state.itemCount
    }
    val visibleSize = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
    val visibleCount = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
    // The whole list is estimated at the average visible item size. Five items spanning 500 px in
    // a 50-item list give 500/5·50 = 5000. The result is truncated, not rounded.
    return (visibleSize.toFloat() / visibleCount * state.itemCount).toInt()
}

/**
 * Ratio by which a source size is scaled to a destination size; [scale] 1 takes the larger of the
 * width and height ratios, 2 the smaller.
 */
fun sizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
    // Integer sizes are widened first, so ratios keep their fraction. A zero source size yields an
    // infinite or NaN ratio rather than throwing.
    val widthRatio = dstWidth.toDouble() / srcWidth
    val heightRatio = dstHeight.toDouble() / srcHeight
    // For example, source 100×200 to destination 50×50 gives ratios 0.5 and 0.25. Scale 1 returns
    // 0.5 (cover), scale 2 returns 0.25 (fit). Any other scale throws
    // NoWhenBranchMatchedException.
    return when (scale - 1) {
        0 -> Math.max(widthRatio, heightRatio)
        1 -> Math.min(widthRatio, heightRatio)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Horizontal padding used around story content components.
 */
fun contentPadding(): Modifier {
    // A new Modifier is built on each call. It adds only start and end padding of 16 dp.
    return Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
}

/** The same padding, as the Java composables read it (MessageTeaser). */
val contentPadding: Modifier
    get() = contentPadding()

/** Shows [message] in a short snackbar on this view. Written from its caller (UiCallbackDispatcher): no file of the first commit holds it. */
fun View.showSnackbar(@StringRes message: Int) {
    // Short duration, anchored to this view, so Snackbar looks up its parent container from here.
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

fun View.showSnackbarWithAction(leftText: String, rightText: String, buttonAction: () -> Unit, timeOutEvent: () -> Unit) {
    // The text is empty because the visible content comes from the inflated layout below. 3000 is
    // a custom duration in milliseconds.
    val snack = Snackbar.make(this, "", 3000)
    snack.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            // timeOutEvent runs only on a swipe or a timeout. Tapping the right text dismisses
            // with a manual event, so only buttonAction runs then.
            if (event == Snackbar.Callback.DISMISS_EVENT_SWIPE || event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                timeOutEvent()
            }
        }
    })
    // Inflated without a parent, so the layout's root layout parameters are not applied.
    val snackView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
    val snackLayout = snack.view as Snackbar.SnackbarLayout
    snackLayout.setPadding(0, 0, 0, 0)
    // The custom view is inserted at index 0, ahead of the default snackbar children. The padding
    // is cleared first so it fills the bar edge to edge.
    snackLayout.addView(snackView, 0)
    // The !! makes a layout missing rightText fail with an exception here, before the snackbar is
    // shown.
    val rightTextView = snackView.findViewById<AppCompatTextView>(R.id.rightText)!!
    rightTextView.text = rightText
    rightTextView.setOnClickListener {
        buttonAction()
        snack.dismiss()
    }
    // The left text is label-only; it gets no click listener.
    val leftTextView = snackView.findViewById<AppCompatTextView>(R.id.leftText)!!
    leftTextView.text = leftText
    snack.show()
}

fun TeaserImage.buildImageUrl(): String {
    // Builds a relative path, not a full URL. For example, senderId 7 and fileId 42 give
    // "/web/senders/7/documents/42?type=L".
    return "/web/senders/" + senderId + "/documents/" + fileId + "?type=" + "L"
}


internal fun toFillState(list: LiveData<out PagedList<*>>): UIPagedListState {
    // Reads the LiveData's current value once and does not observe it, so a list not yet delivered
    // reports EMPTY.
    val value = list.value
    return if (value != null && value.isNotEmpty())
        UIPagedListState.FILLED else UIPagedListState.EMPTY
}

internal fun Activity.showActivityToast(@StringRes message: Int) {
    // Uses the activity as the context and shows a short toast for a string resource.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

internal fun Context.showToast(@StringRes message: Int) {
    // Same as the activity form, but for any Context.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Shows a short toast through the fragment's activity, if it is attached to one.
 */
fun Fragment.showFragmentToast(text: CharSequence) {
    activity?.showActivityToastText(text)
}

/**
 * Shows a short toast with the given text.
 */
fun FragmentActivity.showActivityToastText(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Returns the value from 1 to 6 whose zero-based index is [ordinal], or 1 if none matches.
 */
fun findMatchingValue(ordinal: Int): Int {
    // Index 0 maps to 1 and index 5 maps to 6. Any other ordinal, e.g. −1 or 7, falls through to
    // 1.
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (value in values) {
        if (value - 1 == ordinal) {
            return value
        }
    }
    return 1
}

/**
 * Extracts the value associated with a field key from a bundle.
 *
 * @param fieldName Name of the field for which to extract the value.
 * @param fieldType expected type of the requested field.
 * @param defaultValue value used as the default if the field isn't found in the bundle.
 *
 * @return Value associated with [fieldName].
 *
 * @throws IllegalStateException if the type of the key does not match the expected [fieldType].
 */
fun Bundle.getBundleValue(fieldName: String, fieldType: Class<*>, defaultValue: Any?): Any? {
    // A key holding null is treated like a missing key, and the default is returned without any
    // type check.
    val value = get(fieldName) ?: return defaultValue
    // The value's runtime class is always a reference type. fieldType must therefore be a boxed or
    // reference class such as java.lang.Long, and it may also be a supertype such as Number.
    check(fieldType.isAssignableFrom(value.javaClass)) {
        String.format(
            "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
            fieldName, fieldType.canonicalName, value.javaClass.canonicalName
        )
    }
    return value
}


/**
 * Puts a field into a bundle.
 *
 * @receiver The Bundle instance to put the value.
 * @param value field part to be set on the input bundle
 */
fun Bundle.putBundleValue(value: Any) {
    // Always writes under the single key "value", replacing any earlier value. Doubles and Longs
    // keep their type. Everything else, including Int, Float and Boolean, is stored as its
    // toString text, so an Int 5 becomes "5".
    when (value) {
        is Double -> this.putDouble("value", value)
        is Long -> this.putLong("value", value)
        else -> this.putString("value", value.toString())
    }
}
