@file:JvmName("AttachmentIcons")

package app.stories.ui2

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * [text] with its links, and every address of [links] (the links found in the text) made links too;
 * a tap on one calls [onLinkClick] with the link.
 */
fun storySpannable(text: CharSequence, links: List<*>?, onLinkClick: (URLSpan, View) -> Unit): SpannableString {
    val spannable = SpannableString(text)
    links?.filterIsInstance<String>()?.filter { it.isNotEmpty() }?.forEach { link ->
        var start = spannable.indexOf(link)
        while (start >= 0) {
            spannable.setSpan(URLSpan(link), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = spannable.indexOf(link, start + link.length)
        }
    }
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onLinkClick(span, widget)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/**
 * Shows a story's HTML [text] in [textView]. Its links, and every address of [links], open as links;
 * [onClick] runs after a link is followed.
 */
fun bindText(textView: TextView, text: String, links: List<*>?, onClick: Function0<*>?) {
    textView.text = storySpannable(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd(), links) { span, view ->
        span.onClick(view)
        onClick?.invoke()
    }
    textView.movementMethod = LinkMovementMethod.getInstance()
}
