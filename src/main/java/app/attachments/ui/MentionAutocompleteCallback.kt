package app.attachments.ui

import com.otaliastudios.autocomplete.AutocompleteCallback

/** Tells the screen when the mention suggestions open (e.g. to scroll so the field stays in view). */
internal class MentionAutocompleteCallback(private val onPopupShown: () -> Unit) : AutocompleteCallback {
    override fun onPopupVisibilityChanged(shown: Boolean) {
        if (shown) onPopupShown()
    }
}
