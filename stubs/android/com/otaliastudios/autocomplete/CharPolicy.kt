// Stands in for otaliastudios Autocomplete's CharPolicy (com.otaliastudios:autocomplete, not served here): the
// query is the word typed after a trigger character ('@' unless told), marked in the text by a QuerySpan.
package com.otaliastudios.autocomplete

import android.text.Spannable
import android.text.Spanned

open class CharPolicy @JvmOverloads constructor(private val trigger: Char = '@') : AutocompletePolicy {

    /** Marks the query, from just after the trigger to the cursor; typing at either end widens it. */
    class QuerySpan

    /**
     * Whether the query ending at [start] (the cursor; a trigger stands before it in the same word) may open
     * the suggestions; subclasses refuse some places.
     */
    open fun validMentionAt(text: Spannable, start: Int): Boolean = true

    override fun shouldShowPopup(text: Spannable, cursorPos: Int): Boolean {
        val start = triggerBefore(text, cursorPos)
        if (start < 0 || !validMentionAt(text, cursorPos)) return false
        clearSpans(text)
        text.setSpan(QuerySpan(), start + 1, cursorPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return true
    }

    override fun shouldDismissPopup(text: Spannable, cursorPos: Int): Boolean {
        val span = text.getSpans(0, text.length, QuerySpan::class.java).firstOrNull() ?: return true
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        // The trigger was deleted, the cursor left the query, or a line break ended it.
        if (start < 1 || text[start - 1] != trigger) return true
        if (cursorPos < start || cursorPos > end) return true
        return text.subSequence(start, end).any { it == '\n' }
    }

    override fun getQuery(text: Spannable): CharSequence {
        val span = text.getSpans(0, text.length, QuerySpan::class.java).firstOrNull() ?: return ""
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))
    }

    override fun onDismiss(text: Spannable) = clearSpans(text)

    private fun clearSpans(text: Spannable) {
        text.getSpans(0, text.length, QuerySpan::class.java).forEach { text.removeSpan(it) }
    }

    /**
     * The index of the trigger that begins the word ending at the cursor, or -1: the trigger must open the
     * text or follow white space, and no white space may stand between it and the cursor.
     */
    private fun triggerBefore(text: CharSequence, cursorPos: Int): Int {
        var i = cursorPos - 1
        while (i >= 0) {
            val c = text[i]
            if (c == trigger) return if (i == 0 || text[i - 1].isWhitespace()) i else -1
            if (c.isWhitespace()) return -1
            i--
        }
        return -1
    }
}
