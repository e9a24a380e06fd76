/*
 * Extension and helper functions for Android views, menus, text, dates and lists, with date
 * formatters that are built once when the file class loads. formatDateString uses those formatters
 * to turn a month-day or ISO date string into the default locale's long date style, leaving the
 * year out for month-day input. setTextWithMentions runs its steps in a fixed order: it adds
 * links, then adds contact links for mentions, then replaces mentions with names through
 * replaceMentionsWithNames, then swaps spans through replaceUrlSpans. Several top-level functions
 * repeat an extension with the receiver passed as an ordinary argument, under the JVM names given
 * by JvmName. setupMentionAutocomplete attaches an autocomplete popup, its filter and a presenter
 * to a message input.
 */
@file:JvmName("ViewExtensionsKt")

package app.attachments.ui

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import anim.FadeInListener
import animators.FadeOutListener
import com.quaranix.hhla.engage.android.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import androidx.core.content.ContextCompat as ColorLoader
import androidx.core.content.ContextCompat as DrawableLoader
import com.google.android.material.dialog.MaterialAlertDialogBuilder as MaterialAlertBuilder
import app.image.dpToPx
import app.logging.Logger
import org.joda.time.format.DateTimeFormat
import app.content.ui.DismissListener
import app.model.Contact
import app.session.DialogUiModel
import app.attachments.ui.DatePickerClickListener as SelectableFieldClickListener
import app.attachments.ui.MenuExtensionsKt.addMenuItem
import app.attachments.ui.NoUnderlineUrlSpan as YourClickableSpan
import androidx.core.view.ViewCompat as ViewIdGenerator
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import app.channel.details.TextCallback as LinkCallback
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import com.otaliastudios.autocomplete.Autocomplete as TextAutocomplete
import com.otaliastudios.autocomplete.AutocompletePopup as TextAutocompletePopup
import com.otaliastudios.autocomplete.RecyclerViewPresenter
import com.quaranix.messenger.android.views.EditTextWithCommitContent
import app.contacts.mention.ContactMentionPresenter

/**
 * Parses month-day strings such as those formatDateString detects with its regex.
 */
@JvmField val monthDayFormatter = DateTimeFormat.forPattern("MM-dd")
/**
 * Parses full ISO-style dates; formatDateString uses it for every non-empty string that is not
 * month-day.
 */
val isoDateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
/**
 * Computed once, on first access, from the locale in effect then. The first value is the Joda long
 * date pattern with no time part ("L-"). The second is that pattern with every y and Y removed and
 * with spaces, slashes, hyphens, dots and commas trimmed from both ends. For example, "MMMM d,
 * yyyy" becomes "MMMM d, " and then "MMMM d". Separators in the middle of the pattern stay.
 */
private val localPatterns: Pair<String, String> by lazy {
    val locale = Locale.getDefault()
    val longPattern = DateTimeFormat.patternForStyle("L-", locale)
    
    val compactDatePattern = (longPattern
        .replace("y", "")
        .replace("Y", "")).trim(' ', '/', '-', '.', ',')
    longPattern to compactDatePattern
}

/**
 * Both formatters are created when the file class initializes, so they keep the locale that was
 * current then.
 */
@JvmField val localDateFormatter = DateTimeFormat.forPattern(localPatterns.first)
@JvmField val localCompactDateFormatter = DateTimeFormat.forPattern(localPatterns.second)

/**
 * generateViewId gives a fresh id on each call, so repeated calls add separate search items
 * instead of replacing one.
 */
fun Menu.addSearchItem(initializer: MenuItem.() -> Unit): MenuItem {
    return addMenuItem(this, ViewIdGenerator.generateViewId(), R.string.shared_search) {
        it.initializer()
    }
}

/**
 * Fills an options menu: [builder] adds its items (the channel screens' menu builders).
 */
fun Menu.setupMenu(builder: Function1<Menu, *>) {
    builder.invoke(this)
}

/**
 * Each id the Group references is looked up from the root view and gets the same listener; ids
 * with no matching view are skipped.
 */
fun Group.setGroupOnClickListener(listener: View.OnClickListener) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)?.setOnClickListener(listener)
    }
}

/**
 * Only acts on API 28 and above, where WebView.setDataDirectorySuffix exists.
 */
fun WebView.setWebViewProcessDataDirectory() {
    // Gives a WebView running outside the main process its own data directory
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Finds the running process whose pid is this process's pid. A process name equal to
            // the package name marks the main process, which keeps the default directory.
            val processName = manager.runningAppProcesses
                    .firstOrNull { it.pid == Process.myPid() }?.processName
            if (processName != null && context.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        } catch (e: Exception) {
            // Any failure, for example a null process list or a rejected suffix, is only logged,
            // and the WebView keeps the default directory.
            Logger.instance.error("Unable to set data directory for webview")
        }
    }
}

/**
 * Precondition: the layout params must be FrameLayout.LayoutParams, or the cast throws. Start and
 * end are given in dp, and top and bottom are reset to 0.
 */
fun ConstraintLayout.setHorizontalMargins(start: Int, end: Int) {
    val layoutParams = layoutParams as FrameLayout.LayoutParams
    layoutParams.setMargins(start.dpToPx(), 0.dpToPx(), end.dpToPx(), 0.dpToPx())
    // Assigning the params back makes the view lay itself out again with the new margins.
    this.layoutParams = layoutParams
}

/**
 * Sets the start and end margins, in pixels, keeping the view's other layout params (the widget
 * cards' outer spacing). Written from its callers, the image, video and teaser widget holders.
 */
fun View.setMargins(start: Int, end: Int) {
    // Views whose params carry no margins are left untouched, without an error.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = start
    params.marginEnd = end
    layoutParams = params
}

/**
 * Replaces the view's params with new LinearLayout params (full width, wrap height), so earlier
 * size, weight and gravity settings are dropped. Margins are given in dp.
 */
fun View.setLinearHorizontalMargins(start: Int, end: Int) {
    val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
    layoutParams.setMargins(start.dpToPx(), 0.dpToPx(), end.dpToPx(), 0.dpToPx())
    this.layoutParams = layoutParams
}

fun View.setOnClickListenerSafe(listener: View.OnClickListener?) {
    // Each call wraps the listener in a new DebouncedClickListener, which replaces any listener
    // set earlier.
    setOnClickListener(DebouncedClickListener(listener))
}

/** [setOnClickListenerSafe] in its static form, the view passed last (as the widget holders call it). */
fun setOnClickListenerSafe(listener: View.OnClickListener?, view: View) {
    view.setOnClickListenerSafe(listener)
}

/**
 * Shows a dialog with one positive button, in the given dialog theme.
 */
fun DialogUiModel.showAlertDialog(context: Context) {
    MaterialAlertBuilder(context, R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying)
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton(positiveButtonText, DismissListener(9))
            .show()
}

fun View.showKeyboard() {
    // Focus is requested first because the input method shows for the view that holds focus.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** [showKeyboard] in its static form (as the create-post screen's touch listener calls it). */
@JvmName("showKeyboardFor")
fun showKeyboard(view: View) {
    view.showKeyboard()
}

/**
 * Spans only the first occurrence of target. If target is missing, indexOf returns -1 and setSpan
 * rejects the range. The tag of the TaggedValue is passed as the span flags.
 */
inline fun SpannableString.applySpanToText(target: String, configure: TaggedValue.() -> Unit) {
    val tagged = TaggedValue().apply(configure)
    val index = indexOf(target)
    setSpan(tagged.what, index, index + target.length, tagged.tag)
}

/**
 * Both null and false give GONE; only true gives VISIBLE.
 */
fun booleanToVisibility(boolean: Boolean?): Int {
    return when (boolean) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * Both null and "" hide the view with GONE.
 */
fun View.setVisibleIfNotEmpty(value: String?) {
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** [setVisibleIfNotEmpty] with the view passed first, as the teaser slides call it. */
@JvmName("setVisibleIfNotEmptyOf")
fun setVisibleIfNotEmpty(view: View, value: String?) = view.setVisibleIfNotEmpty(value)

/**
 * false gives GONE, not INVISIBLE, so the view gives up its space in the layout.
 */
fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

fun Menu.addSearchItemForContext(context: Context, initializer: MenuItem.() -> Unit): MenuItem =
        addMenuItem(this, ViewIdGenerator.generateViewId(), R.string.shared_search, initializer)

/**
 * Turns the field into a tappable, non-editable control: a ripple foreground from the theme, no
 * focus and no long-press selection, so no keyboard or text selection appears. Taps go to
 * SelectableFieldClickListener with isReceptor.
 */
fun EditText.setAsSelectableReadOnly(isReceptor: Boolean) {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = DrawableLoader.getDrawable(context, outValue.resourceId)
    isLongClickable = false
    isFocusable = false
    inputType = InputType.TYPE_CLASS_DATETIME
    setOnClickListener(SelectableFieldClickListener(this, isReceptor))
}

fun Drawable.tintDrawable(colorRes: Int, context: Context) {
    // The drawable is mutated first, so the tint stays on this drawable and does not reach others
    // that share the same constant state.
    mutate()
    setTint(ColorLoader.getColor(context, colorRes))
}

fun ImageButton.tintImageButton(colorRes: Int, context: Context) {
    // MULTIPLY blends the colour with the image pixels instead of replacing them.
    setColorFilter(ColorLoader.getColor(context, colorRes), PorterDuff.Mode.MULTIPLY)
}

fun Context.copyToClipboard(text: String) {
    val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is the format string filled with the app name; the label is what the system
    // shows as the clip's description.
    val clip: ClipData = ClipData.newPlainText(
            getString(R.string.shared_copy_to_clipboard_format_label, getString(R.string.app_name)), text)
    clipboard.setPrimaryClip(clip)
}

/** [copyToClipboard] with the context passed first, as the file screen calls it. */
@JvmName("copyToClipboardOf")
fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

/** The activity this context is or wraps, if any. */
val Context.activity: Activity?
    get() = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity
        else -> null
    }

/**
 * Only a toolbar placed directly in an AppBarLayout has these params; any other toolbar is left as
 * it is.
 */
fun MaterialToolbar.disableToolbarScrollFlags() {
    if (layoutParams is AppBarLayout.LayoutParams) {
        (layoutParams as AppBarLayout.LayoutParams).scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
    }
}

/** Makes the view visible (the search screens' containers and toolbars). */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Any running view animation or property animation is stopped first, so a fade-out still in
 * progress cannot undo this fade-in. A view that is already visible at full alpha returns without
 * animating.
 */
fun View.fadeIn(duration: Long = 400L) {
    animation?.cancel()
    clearAnimation()
    animate().cancel()
    if (visibility == View.VISIBLE && alpha == 1f) return
    // The fade starts from full transparency even when the view was partly faded.
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).setListener(FadeInListener(this, 3))
}

/**
 * Returns at once when the view already has finalVisibility. Otherwise it restarts from full alpha
 * and passes finalVisibility to the listener at the end.
 */
fun View.fadeOut(duration: Long = 400L, finalVisibility: Int = View.INVISIBLE) {
    animation?.cancel()
    clearAnimation()
    if (visibility == finalVisibility) return
    alpha = 1f
    visibility = View.VISIBLE
    animate().alpha(0f).setDuration(duration).setListener(FadeOutListener(finalVisibility, 2, this))
}

fun String.formatDateString(): String {
    // Empty input returns "". Any parse failure is logged and also yields "", since result keeps
    // its initial value.
    if (isEmpty()) return ""

    val cal = Calendar.getInstance()
    var result = ""

    try {
        // Matches month 01–12 and day 01–31, both with two digits. It does not check which days
        // each month has, so an impossible day is left to the parser to reject.
        val isMonthDay = matches("^(0[1-9]|1[0-2])-(0[1-9]|1\\d|2\\d|3[01])$".toRegex())
        val parser = if (isMonthDay) monthDayFormatter else isoDateFormatter

        val date = parser.parseDateTime(this)
        cal.time = date.toDate()
        // Month-day input is printed with the year-free pattern, and ISO input with the full long
        // pattern.
        val format = if (isMonthDay) localCompactDateFormatter else localDateFormatter
        result = format.print(cal.time.time)
    } catch (exception: Exception) {
        Logger.instance.log("Invalid date format")
    }

    return result
}

fun RecyclerView.getItemAnimationDuration(): Long {
    // With no item animator the result is 0. Otherwise it is the longest of the add, remove,
    // change and move durations.
    return itemAnimator?.let {
        val durations = listOf(it.addDuration, it.removeDuration, it.changeDuration, it.moveDuration)
       durations.maxOrNull()?.toLong()
    } ?: if (itemAnimator != null) 250L else 0L
}

val TextView.regularTypeface: Typeface
    get() = resources.getFont(R.font.regular)

/** [regularTypeface] of [view], as the input box calls it. */
fun regularTypeface(view: TextView): Typeface = view.regularTypeface

fun View.getSelectableBorderlessBackgroundId(): Int {
    val outValue = TypedValue()
    context.theme.resolveAttribute(
            R.attr.selectableItemBackgroundBorderless,
            outValue,
            true
    )

    return outValue.resourceId
}

/**
 * Input is in milliseconds, and any part below one second is dropped. For example, 65,000 ms has
 * no hours and prints "01:05".
 */
fun formatDuration(milliseconds: Int): String {
    return StringBuffer().apply {
        // Whole hours are printed in front when there are any, and minutes and seconds come from
        // the part below one hour: 3,725,000 ms (1 h 2 min 5 s) prints "1:02:05".
        val hours = milliseconds / (1000 * 60 * 60)
        if (hours > 0) append(hours).append(":")
        // totalSeconds holds the milliseconds left below one hour, not seconds.
        val totalSeconds = milliseconds % (1000 * 60 * 60)
        val minutes = totalSeconds / (1000 * 60)
        val seconds = (totalSeconds % (1000 * 60)) / 1000
        append(String.format("%02d", minutes)).append(":").append(String.format("%02d", seconds))
    }.toString()
}

val Int.dpGet : Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.setGoneIf(boolean: Boolean) {
    visibility = if (boolean) View.GONE else View.VISIBLE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token identifies which window's input method to hide; flag 0 hides it whether it
    // was shown explicitly or implicitly.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun isImageMimeType(mimeType: String?): Boolean {
    // The prefix check is case-sensitive, so "IMAGE/PNG" gives false.
    return mimeType != null && mimeType.startsWith("image/")
}

fun TextView.setStartDrawable(@DrawableRes drawable: Int, @DimenRes size: Int) {
    val icon: Drawable? = DrawableLoader.getDrawable(context, drawable)
    val iconSize = resources.getDimensionPixelSize(size)
    // setCompoundDrawables draws only drawables that have bounds, so the icon is sized here to a
    // square of the dimension. The other three compound drawables are cleared.
    icon?.setBounds(0, 0, iconSize, iconSize)
    setCompoundDrawables(icon, null, null, null)
}

inline fun RecyclerView.postAfterAnimation(crossinline action: RecyclerView.() -> Unit) {
    val delay = getItemAnimationDuration()
    // Waits a quarter of the longest item animation. For example, 250 ms gives 62 ms after integer
    // division, and no animator gives 0.
    postDelayed({ action() }, delay / 4)
}

/**
 * Links web and e-mail addresses and "@first-last" mentions of [mentions] (contact:// links), then
 * shows the mentions under their display names. Moved here from ViewExtensionsKt.2.kt: a tapped
 * link goes to [mailToCallback]'s onResult; touches that hit no link fall through to [parentView].
 */
fun TextView.setTextWithMentions(
    mentions: List<Contact>?,
    mailToCallback: LinkCallback?,
    parentView: View?
) {
    val linkHandler = BetterLinkMovementMethod.linkify(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES, this)
    // The click counts as handled only when a callback exists; with no callback the method returns
    // false.
    linkHandler.setOnLinkClickListener { _, url -> mailToCallback?.onResult(url); mailToCallback != null }
    setOnTouchListener(LinkTouchListener(linkHandler, this, parentView))

    if (mentions != null) {
        Linkify.addLinks(
            this,
            Pattern.compile("(?<![-0-9a-zA-Z])@([-0-9a-zA-Z]+-[-0-9a-zA-Z]+)"),
            "contact://",
            NameMatchFilter(mentions),
            null
        )
    }

    // Runs after linkification, so the contact links already cover the slugs that get replaced
    // with names.
    replaceMentionsWithNames(mentions)

    val text = text as Spannable
    with(text) {
        // URLSpans, including the new contact links, become YourClickableSpan instances over the
        // same ranges.
        replaceUrlSpans()
    }
    // Setting the text again makes the view show the swapped spans.
    this.text = text
}

fun Spannable.replaceUrlSpans() {
    val urlSpans = getSpans(0, length, URLSpan::class.java)

    urlSpans.forEach { urlSpan ->
        val spanStart = getSpanStart(urlSpan)
        val spanEnd = getSpanEnd(urlSpan)
        removeSpan(urlSpan)
        setSpan(YourClickableSpan(urlSpan.url), spanStart, spanEnd, 0)
    }
}

/**
 * With a null list the text is left untouched.
 */
fun TextView.replaceMentionsWithNames(mentions: List<Contact>?) {
    if (mentions != null) {
        val contentText = SpannableStringBuilder(text)
        // Matches "@" followed by hyphen-joined letter and digit runs, such as "@ab-cd", when no
        // letter, digit or hyphen comes just before it.
        val matches = Regex("(?<![-0-9a-zA-Z])@([-0-9a-zA-Z]+-[-0-9a-zA-Z]+)").findAll(contentText).toList()
        // Matches are replaced from last to first, so the ranges of earlier matches do not move
        // when a name is longer or shorter than its slug.
        matches.reversed().forEach { match ->
            val range = match.range
            // Takes the text after "@". For "@ab-cd" at range 0..5 this is positions 1 to 6,
            // "ab-cd", which is compared with each contact's slug; slugs with no contact stay as
            // typed.
            val name = contentText.subSequence(range.first + 1, range.last + 1).toString()
            val contact = mentions.firstOrNull { it.slug == name }

            if (contact != null) {
                contentText.replace(range.first, range.last + 1, contact.displayName)
            }
        }
        // Every clickable span is set again over its current range with EXCLUSIVE_EXCLUSIVE flags,
        // so text typed at either edge does not extend a link.
        val clickableSpans = contentText.getSpans(0, contentText.length, ClickableSpan::class.java)
        clickableSpans.forEach { clickableSpan ->
            val start = contentText.getSpanStart(clickableSpan)
            val end = contentText.getSpanEnd(clickableSpan)
            contentText.removeSpan(clickableSpan)
            contentText.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = contentText
    }
}

fun RecyclerView.postDelayedAction(delayMillis:Long,action:RecyclerView.()->Unit){
    postDelayed({action()}, delayMillis)
}

/**
 * Jumps the list to its first item, then runs [onScrolled] once the list has laid out there.
 */
fun RecyclerView.scrollToTop(onScrolled: () -> Unit) {
    // The jump is not animated. post runs onScrolled after the work already queued on the view,
    // including the layout this jump asks for.
    scrollToPosition(0)
    post { onScrolled() }
}

/**
 * The height of the list's content area, inside its top and bottom padding.
 */
fun RecyclerView.visibleHeight(): Int = height - paddingTop - paddingBottom

/**
 * Brings the list back to its first item: a list further down than [offset] px first jumps to
 * [offset] px below the top, so only that last stretch is scrolled smoothly; [onScrolled] runs
 * with the list once it has come to rest (at once when it is already at the top).
 */
fun RecyclerView.smoothScrollWithOffset(offset: Int, onScrolled: (RecyclerView) -> Any?) {
    // computeVerticalScrollOffset gives the pixels scrolled past the top; 0 means the list is
    // already at the top.
    val distance = computeVerticalScrollOffset()
    if (distance <= 0) {
        onScrolled(this)
        return
    }
    if (distance > offset) {
        // With offset 500 and distance 2,000, this jumps by -1,500 so the list sits 500 px below
        // the top. With distance 300 there is no jump.
        scrollBy(0, offset - distance)
    }
    // The listener is added before the smooth scroll starts, and it removes itself on the first
    // idle state, so onScrolled runs once per call.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this)
                onScrolled(recyclerView)
            }
        }
    })
    // Smoothly scrolls the rest of the way, by whichever is smaller of distance and offset: 500 px
    // or 300 px in the examples above.
    smoothScrollBy(0, -minOf(distance, offset))
}

/** The drawable the theme attribute [attr] of [context] points at (the all-apps rows' selectable background). */
fun resolveDrawable(context: Context, attr: Int): Drawable? {
    val outValue = TypedValue()
    // An attribute the theme does not define leaves resourceId at 0.
    context.theme.resolveAttribute(attr, outValue, true)
    return DrawableLoader.getDrawable(context, outValue.resourceId)
}

internal fun EditTextWithCommitContent.setupMentionAutocomplete(presenter: ContactMentionPresenter,
                                                       onPopupShown: () -> Unit) {
    val onAutocompleteTokenSearch = MentionAutocompleteCallback(onPopupShown)
    val filter = MentionFilter()
    val backgroundDrawable = ColorDrawable(Color.WHITE)
    val source = this ?: throw RuntimeException("Autocomplete needs a source!")
    val source2 = presenter ?: throw RuntimeException("Autocomplete needs a presenter!")
    // The Autocomplete reads the input from this field, narrows it with MentionFilter, takes
    // suggestions from the presenter and reports to the callback, which receives onPopupShown.
    val autocomplete = TextAutocomplete().apply {
        autocompleteToken = "null"
        this.filter = filter
        suggestions = source2
        callback = onAutocompleteTokenSearch
        input = source
    }
    val autocompletePresenter = TextAutocompletePopup(source.getContext())
    // The popup becomes the controller before it is configured; all settings below apply to that
    // same popup.
    autocomplete.controller = autocompletePresenter
    autocompletePresenter.apply {
        anchorView = source
        gravity = Gravity.START
        val popupWindow = this.popupWindow
        // A non-focusable popup leaves focus and the keyboard with the input while suggestions
        // show.
        popupWindow.isFocusable = false
        popupWindow.setBackgroundDrawable(backgroundDrawable)
        popupWindow.elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, source.getContext().getResources().getDisplayMetrics())
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Wrap-content size with no upper limit lets the popup grow with its content.
        maxHeight = Int.MAX_VALUE
        maxWidth = Int.MAX_VALUE
        // Closing the popup is reported to the autocomplete itself.
        popupWindow.setOnDismissListener(autocomplete)
    }
    // The autocomplete is attached as a span over the whole text, with inclusive ends, so it stays
    // in place as text is inserted at either end. It also watches text changes through the next
    // line.
    text!!.setSpan(autocomplete, 0, length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    addTextChangedListener(autocomplete)
    // Gives the presenter a holder for this autocomplete, so the presenter's suggestion list is
    // linked to it.
    source2.mentionHolder = RecyclerViewPresenter.Holder(autocomplete)
}
