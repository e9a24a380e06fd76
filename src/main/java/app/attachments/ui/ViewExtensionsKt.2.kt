package app.attachments.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.Spanned
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.otaliastudios.autocomplete.Autocomplete as TextAutocomplete
import com.otaliastudios.autocomplete.AutocompletePopup as TextAutocompletePopup
import com.otaliastudios.autocomplete.RecyclerViewPresenter
import com.quaranix.messenger.android.views.EditTextWithCommitContent
import app.contacts.mention.ContactMentionPresenter
import app.model.Contact
import java.util.regex.Pattern

internal fun EditTextWithCommitContent.setupMentionAutocomplete(presenter: ContactMentionPresenter,
                                                       onPopupShown: () -> Unit) {
    val onAutocompleteTokenSearch = MentionAutocompleteCallback(onPopupShown)
    val filter = MentionFilter()
    val backgroundDrawable = ColorDrawable(Color.WHITE)
    // The receiver and parameter are non-null types, so these throws do not run from Kotlin
    // callers.
    val source = this ?: throw RuntimeException("Autocomplete needs a source!")
    val source2 = presenter ?: throw RuntimeException("Autocomplete needs a presenter!")
    val autocomplete = TextAutocomplete().apply {
        autocompleteToken = "null"
        this.filter = filter
        suggestions = source2
        callback = onAutocompleteTokenSearch
        input = source
    }
    val autocompletePresenter = TextAutocompletePopup(source.getContext())
    autocomplete.controller = autocompletePresenter
    autocompletePresenter.apply {
        anchorView = source
        gravity = Gravity.START
        val popupWindow = this.popupWindow
        // Leaving the popup unfocusable keeps keyboard input going to the edit text while
        // suggestions show.
        popupWindow.isFocusable = false
        popupWindow.setBackgroundDrawable(backgroundDrawable)
        popupWindow.elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, source.getContext().getResources().getDisplayMetrics())
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        maxHeight = Int.MAX_VALUE
        maxWidth = Int.MAX_VALUE
        popupWindow.setOnDismissListener(autocomplete)
    }
    // The autocomplete object is attached as an inclusive span over the whole text so it grows
    // with text typed at either end.
    text!!.setSpan(autocomplete, 0, length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    addTextChangedListener(autocomplete)
    source2.mentionHolder = RecyclerViewPresenter.Holder(autocomplete)
}
