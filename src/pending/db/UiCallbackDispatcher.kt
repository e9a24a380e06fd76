package db

import android.view.View
import app.dispatch3.SyncMarkerSaveAction as TranslationsUpdateCallback
import app.databinding.ContentAppFragmentBinding
import app.databinding.GlobalSearchBinding
import app.actions2.ContentAppUIModel as UiModel
import app.content.ui.ContentAppFragment
import app.globalsearch.GlobalSearchFragment
import app.globalsearch.GlobalSearchTranslationsUiModel as GlobalSearchTranslationsUIModel
import app.activitybase.ObserverFunctionWrapper as SearchObserver
import app.channel.details.DownloadStatus

/**
 * One callback object shared by many call sites; tag selects the behaviour, and target and
 * argument are cast to whatever that tag expects, so a tag paired with the wrong objects fails
 * with ClassCastException at call time rather than at construction.
 */
@Suppress("UNCHECKED_CAST")
class UiCallbackDispatcher(val tag: Int, val target: Any?, val argument: Any?) : (Any?) -> Any? {

    fun onList(list: List<*>) {
        when (tag) {
            5 -> {
                if (list.isEmpty()) {
                    (target as ContentAppFragmentBinding).emptyStateText.visibility = View.VISIBLE
                } else {
                    (target as ContentAppFragmentBinding).emptyStateText.visibility = View.GONE
                }
                val fragment = argument as ContentAppFragment
                fragment.adapter.x(list)
            }
        }
    }

    fun onUiModel(model: UiModel?) {
        when (tag) {
            else -> {
                val binding = target as GlobalSearchBinding
                val translations = model as GlobalSearchTranslationsUIModel
                binding.searchInput.hint = translations.searchHint
                val fragment = argument as GlobalSearchFragment
                val searchState = fragment.viewModel.searchState
                val lifecycleOwner = fragment.viewLifecycleOwner
                val callback = TranslationsUpdateCallback(20, binding, fragment, model)
                searchState.e(lifecycleOwner, SearchObserver(0, callback))
            }
        }
    }

    /**
     * Entry point for every tag. Most branches return Unit; tag 11 returns whatever
     * loadMessagesFrom or eo.h_2.i returns, 13 and 20 return the request from buildRequest, 14
     * returns a DownloadStatus and 19 returns the copied Contact.
     */
    override fun invoke(p0: Any?): Any? = when (tag) {
        5 -> {
            onList(p0 as List<*>)
            Unit
        }

        27 -> {
            onUiModel(p0 as UiModel?)
            Unit
        }
        else -> Unit
    }
}
