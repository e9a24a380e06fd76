// Stands in for otaliastudios Autocomplete's AutocompletePolicy (com.otaliastudios:autocomplete, not served
// here): from the text and the cursor it tells when the suggestions open and close, and what the query is.
package com.otaliastudios.autocomplete

import android.text.Spannable

interface AutocompletePolicy {
    /** Called while the suggestions are hidden, after each edit: true opens them. */
    fun shouldShowPopup(text: Spannable, cursorPos: Int): Boolean

    /** Called while the suggestions show, after each edit: true closes them. */
    fun shouldDismissPopup(text: Spannable, cursorPos: Int): Boolean

    /** The query typed so far, handed to the presenter. */
    fun getQuery(text: Spannable): CharSequence

    /** The suggestions were closed; the policy forgets its query. */
    fun onDismiss(text: Spannable)
}
