package app.attachments.ui

import android.view.View
import android.widget.TextView
import app.channel.details.TextCallback
import app.model.Contact

/**
 * [TextView.setTextWithMentions] in the form that Kotlin callers (timeline holders and detail
 * fragments) call it: the text view as the first argument.
 */
fun setTextWithMentions(textView: TextView, mentions: List<Contact>?, onLinkClicked: TextCallback?, view: View?) =
    textView.setTextWithMentions(mentions, onLinkClicked, view)
