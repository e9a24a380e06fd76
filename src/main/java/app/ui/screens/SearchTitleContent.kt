package app.ui.screens

import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/**
 * The search top bar's title (AppUtils.SearchTopBar): while searching, a one-line field holding the
 * search term (the hint as its placeholder, focused through [focusRequester]), otherwise the title.
 * Written from its caller: no file of the first commit holds it.
 */
class SearchTitleContent(
    private val isSearching: Boolean,
    private val modifier: Modifier,
    private val focusRequester: FocusRequester,
    private val searchTerm: String,
    private val setSearchTerm: (String) -> Unit,
    private val title: String,
    private val hint: String,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        if (isSearching) {
            TextField(
                value = searchTerm,
                onValueChange = setSearchTerm,
                modifier = modifier.focusRequester(focusRequester),
                placeholder = { Text(hint) },
                singleLine = true,
            )
        } else {
            Text(title)
        }
    }

    /** Runs the composable body with the composer the caller's composableLambda passes. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
