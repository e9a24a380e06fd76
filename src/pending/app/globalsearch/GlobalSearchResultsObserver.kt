/*
 * Handles search LiveData values for GlobalSearchFragment, with kind deciding what the untyped
 * value is: 0 a query string, 1 a Result of grouped results, 2 a list for the grouped adapter, 3
 * an n4_2 for the filtered adapter, and anything else a selected GlobalSearchItemType. A query
 * starts an EVERYTHING search, and its Result updates the error view, the suggestions and an
 * observer of selectedSearchType. A type change swaps the list adapter, and for a filtered type it
 * subscribes a new kind 3 instance.
 */
package app.globalsearch

import android.view.View
import androidx.lifecycle.Observer
import app.community.ErrorMessageResult
import app.community.ExceptionResult
import app.community.Result
import app.community.SuccessResult
import app.stories.ui2.showFragmentToast
import com.quaranix.hhla.engage.android.R
import kotlin.jvm.internal.Lambda
import search2.GlobalSearchGroupedUiModel
import search2.GlobalSearchItemType
import search2.Suggestion
import util.orFalse
import v7.n4_2

class GlobalSearchResultsObserver(private val fragment: GlobalSearchFragment, private val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Removes the selectedSearchType observer added by the last result that had types; it stays
     * null until such a result arrives.
     */
    private var removeItemTypeObserver: (() -> Unit)? = null
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null or empty query is ignored, so the results already shown stay in place.
                val result = p1 as String?
                if (!result.isNullOrEmpty()) {
                    fragment.viewModel.getResults(result, GlobalSearchItemType.EVERYTHING)
                }
            }
            1 -> {
                val result = p1 as Result<*>
                fragment.observeProgress(false)
                when (result) {
                    is SuccessResult<*> -> {
                        fragment.binding.errorView.visibility = View.GONE
                        // Checks whether at least one group has a result type; if none does, the
                        // suggestion path runs instead.
                        if ((result.value as Iterable<GlobalSearchGroupedUiModel>).any { it.globalSearchResultType != null }) {
                            (result.value as Iterable<GlobalSearchGroupedUiModel>).map { it.globalSearchResultType }.requireNoNulls().also {
                                // The observer added for the previous such result is removed
                                // before a new one is added.
                                removeItemTypeObserver?.invoke()
                                // The observer is built from this result's list of types and bound
                                // to the view lifecycle owner, so it is also dropped when the view
                                // is destroyed.
                                val itemTypeObserver = fragment.globalSearchItemTypeObserver(it)
                                fragment.viewModel.selectedSearchType.observe(fragment.viewLifecycleOwner, itemTypeObserver)
                                removeItemTypeObserver = { fragment.viewModel.selectedSearchType.removeObserver(itemTypeObserver) }
                            }
                            fragment.setEmptyStateVisible(true)
                            fragment.setProgressVisible(true)
                        } else {
                            fragment.setEmptyStateVisible(false)
                            try {
                                // Takes the first group whose result holds a Suggestion and maps
                                // that group's whole result to texts, for example [s1, s2] gives
                                // [s1.text, s2.text]. If no group qualifies, first throws
                                // NoSuchElementException. A non-Suggestion entry in that group
                                // throws ClassCastException. Both exceptions reach the catch,
                                // which passes null.
                                val suggestions = (result.value as Iterable<GlobalSearchGroupedUiModel>).first { it.result?.any { it is Suggestion }.orFalse() }.result?.mapTo(ArrayList()) { (it as Suggestion).text }
                                fragment.showSuggestions(suggestions, true)
                            } catch (e: Exception) {
                                fragment.showSuggestions(null, true)
                            }
                        }
                    }
                    is ExceptionResult -> {
                        fragment.binding.errorView.visibility = View.VISIBLE
                        fragment.showSuggestions(emptyList(), false)
                        fragment.setProgressVisible(false)
                    }
                    is ErrorMessageResult -> {
                        fragment.binding.errorView.visibility = View.GONE
                        fragment.showSuggestions(emptyList(), false)
                        fragment.setProgressVisible(false)
                        // An error message result keeps the error view hidden and shows a generic
                        // error toast.
                        fragment.showFragmentToast(fragment.getString(R.string.shared_unknown_error))
                    }
                }
            }
            2 -> {
                val result = p1 as List<Any?>?
                fragment.groupedResultAdapter.apply {
                    // Clearing, refilling and notifying all run under the adapter's monitor; a
                    // null value leaves the list empty.
                    synchronized(this) {
                        items.clear()
                        result?.let { items.addAll(it) }
                        notifyDataSetChanged()
                    }
                }
            }
            3 -> {
                val result = p1 as n4_2
                fragment.filteredResultsAdapter.submitList(result)
                fragment.binding.errorView.visibility = View.GONE
            }
            else -> {
                val result = p1 as GlobalSearchItemType
                // A missing query counts as empty, which skips the EVERYTHING search but still
                // asks for the filtered list.
                val query = fragment.viewModel.searchQuery.value ?: ""
                // The decoration is removed first so that it does not pile up when one filtered
                // type follows another.
                fragment.binding.resultsList.removeItemDecoration(fragment.lazyDefault)
                if (result == GlobalSearchItemType.EVERYTHING) {
                    fragment.binding.resultsList.apply {
                        // Setting the adapter to null first makes the list drop its current views
                        // before the chosen adapter is attached.
                        adapter = null
                        adapter = fragment.groupedResultAdapter
                    }
                    if (query.isNotEmpty()) {
                        fragment.viewModel.getResults(query, GlobalSearchItemType.EVERYTHING)
                    }
                } else {
                    fragment.binding.resultsList.apply {
                        adapter = null
                        addItemDecoration(fragment.lazyDefault)
                        adapter = fragment.filteredResultsAdapter
                    }
                    // Each filtered selection observes a new LiveData with a fresh kind 3
                    // instance, which hands each list to the filtered adapter.
                    fragment.viewModel.getFilteredChannelList(query, result).observe(fragment.viewLifecycleOwner, Observer(GlobalSearchResultsObserver(fragment, 3)))
                }
            }
        }
    }

}
