// Stands in for otaliastudios Autocomplete's AutocompleteCallback (com.otaliastudios:autocomplete, not served
// here): told by the Autocomplete when its popup opens and closes.
package com.otaliastudios.autocomplete

interface AutocompleteCallback {
    fun onPopupVisibilityChanged(shown: Boolean)
}
