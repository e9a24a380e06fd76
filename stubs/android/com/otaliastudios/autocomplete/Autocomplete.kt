// Stands in for otaliastudios Autocomplete's Autocomplete (com.otaliastudios:autocomplete, not served here):
// watches an EditText (as its text watcher, and as a span over its text for cursor moves); when the policy
// finds a query it opens the popup with the presenter's suggestions under the field, passes each changed query
// on, and closes the popup when the policy says so; the callback hears when the popup opens and closes. While
// [suppressed] is set (e.g. while a picked suggestion is written in), edits are not looked at. The caller wires
// it: sets the fields and the popup, makes it the popup's dismiss listener, a span of the text and a text
// watcher, and gives the presenter a [RecyclerViewPresenter.Holder] of it.
package com.otaliastudios.autocomplete

import android.text.Editable
import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.PopupWindow

class Autocomplete : TextWatcher, SpanWatcher, PopupWindow.OnDismissListener {
    lateinit var input: EditText
    lateinit var filter: AutocompletePolicy
    /** The presenter of the suggestions. */
    var suggestions: RecyclerViewPresenter? = null
    var callback: AutocompleteCallback? = null
    lateinit var controller: AutocompletePopup
    /** The query last handed to the presenter; "null" while the popup is closed. */
    var autocompleteToken: CharSequence = "null"
    var suppressed = false

    val isPopupShowing: Boolean get() = controller.isShowing

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (suppressed) return
        val presenter = suggestions ?: return
        val cursor = Selection.getSelectionEnd(s)
        if (cursor < 0) return
        if (isPopupShowing) {
            if (filter.shouldDismissPopup(s, cursor)) controller.dismissPopup()
            else query(presenter, filter.getQuery(s), false)
        } else if (filter.shouldShowPopup(s, cursor)) {
            controller.show(presenter.getView())
            callback?.onPopupVisibilityChanged(true)
            query(presenter, filter.getQuery(s), true)
        }
    }

    /** Hands [query] to the presenter when the popup just opened or the query changed. */
    private fun query(presenter: RecyclerViewPresenter, query: CharSequence, opened: Boolean) {
        if (!opened && query.toString() == autocompleteToken.toString()) return
        autocompleteToken = query.toString()
        presenter.onQuery(query)
    }

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}

    /** The cursor moved: the popup closes when the policy says the cursor left the query. */
    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (suppressed || what !== Selection.SELECTION_END || !isPopupShowing) return
        if (filter.shouldDismissPopup(text, nstart)) controller.dismissPopup()
    }

    /** The popup closed: the policy forgets its query, the callback hears it, the presenter drops its view. */
    override fun onDismiss() {
        autocompleteToken = "null"
        callback?.onPopupVisibilityChanged(false)
        val saved = suppressed
        suppressed = true
        filter.onDismiss(input.text)
        suppressed = saved
        suggestions?.onViewHidden()
    }
}
