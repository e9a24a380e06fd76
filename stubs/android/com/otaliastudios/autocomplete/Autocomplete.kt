// Stands in for otaliastudios Autocomplete's Autocomplete (com.otaliastudios:autocomplete, not served here):
// watches an EditText; when the policy finds a query it opens a popup with the presenter's suggestions under
// the field, passes each changed query on, and closes the popup when the policy says so. While [suppressed]
// is set (e.g. while a picked suggestion is written in), edits are not looked at.
package com.otaliastudios.autocomplete

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

class Autocomplete(
    val input: EditText,
    private val policy: AutocompletePolicy,
    presenter: RecyclerViewPresenter,
) : TextWatcher {
    /** The presenter of the suggestions. */
    var suggestions: RecyclerViewPresenter? = presenter
    var suppressed = false
    val controller = AutocompletePopup(input.context)

    val isPopupShowing: Boolean get() = controller.isShowing

    init {
        presenter.mentionHolder = RecyclerViewPresenter.Holder(this)
        if (presenter.context == null) presenter.context = input.context
        controller.popupWindow.setOnDismissListener {
            policy.onDismiss(input.text)
            suggestions?.onViewHidden()
        }
        input.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (suppressed) return
        val presenter = suggestions ?: return
        val cursor = Selection.getSelectionEnd(s)
        if (cursor < 0) return
        if (isPopupShowing) {
            if (policy.shouldDismissPopup(s, cursor)) controller.dismissPopup()
            else presenter.onQuery(policy.getQuery(s))
        } else if (policy.shouldShowPopup(s, cursor)) {
            controller.show(input, presenter.getView())
            presenter.onQuery(policy.getQuery(s))
        }
    }
}
