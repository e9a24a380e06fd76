// Stands in for otaliastudios Autocomplete's RecyclerViewPresenter (com.otaliastudios:autocomplete, not served
// here): shows the suggestions as a vertical RecyclerView inside the popup. Subclasses give the adapter and
// answer queries; [mentionHolder] leads back to the Autocomplete that shows this presenter.
package com.otaliastudios.autocomplete

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewPresenter {
    /** Set by the subclass before the popup first shows. */
    var context: Context? = null

    /** Leads to the Autocomplete this presenter is given to (set where the two are wired). */
    var mentionHolder: Holder? = null

    /** The list while the popup shows, else null. */
    protected var recyclerView: RecyclerView? = null
        private set

    class Holder(val view: Autocomplete)

    /** The adapter of the suggestions; null leaves the list empty. */
    protected open fun instantiateAdapter(): RecyclerView.Adapter<*>? = null

    /** The query changed while the popup shows (also called once when it opens). */
    open fun onQuery(query: CharSequence?) {}

    open fun getView(): View {
        val list = RecyclerView(requireNotNull(context) { "RecyclerViewPresenter needs a context" })
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = instantiateAdapter()
        recyclerView = list
        return list
    }

    open fun onViewHidden() {
        recyclerView = null
    }
}
