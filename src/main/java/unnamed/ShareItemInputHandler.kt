package unnamed

import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.shareitem.SearchResultCollector

/**
 * Dispatches on kind: 0 treats the value as a search term and reloads results, any other kind
 * treats it as the share text.
 */
class ShareItemInputHandler(val viewModel: ShareItemViewModel, val kind: Int) : (String) -> Unit {
    fun handleValue(value: String) {
        val model = viewModel
        when (kind) {
            0 -> {
                // A new search term restarts the search from the first page
                model.searchQuery.value = value
                model.viewModelScope.launch { SearchResultCollector(model, value, 0, true).run(this) }
                return
            }
        }
        // The share text is limited to 500 characters; longer input is ignored
        if (value.length <= 500) {
            model.searchText.value = value
        }
    }

    override public fun invoke(p1: String) {
        handleValue(p1)
    }
}
