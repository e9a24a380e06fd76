/*
 * Handles toolbar and list callbacks for ContactSearchFragment through one Function1 whose kind
 * picks the branch. invoke casts its argument to the type that kind expects and passes it to
 * configureMenuItem, onSearchViewToggled, a scroll-to-top step or a query update, and then returns
 * Unit. Each branch acts on the owner fragment's fields, and the hide path reads owner.binding, so
 * it needs the fragment's onCreateView to have run.
 */
package app.contacts.search2

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.recyclerview.widget.RecyclerView

import com.quaranix.messenger.android.views.LoadingIndicator

import kotlin.jvm.internal.Lambda

import app.contacts.search2.ContactListClickListener as ClickListener

class SearchMenuHandler(
    @JvmField val owner: ContactSearchFragment,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 1 takes the loader branch; any other kind, 2 in the fragment, takes the search-item
     * branch.
     */
    fun configureMenuItem(item: MenuItem) {
        when (kind) {
            1 -> {
                // Comparing with true treats a sync value that is still null as not syncing, for
                // both the item and its indicator.
                item.setVisible(owner.modelSyncer.syncing.value == true)
                val indicator = item.actionView as LoadingIndicator
                indicator.visible = owner.modelSyncer.syncing.value == true
                item.setShowAsAction(2)
            }
            else -> {
                item.setShowAsAction(2)
                item.setVisible(true)
                val actionView = item.actionView
                // The click listener is set only when the item has an action view.
                if (actionView != null) {
                    actionView.setOnClickListener(ClickListener(owner, 2))
                }
            }
        }
    }

    /**
     * Kind 3 handles the search view being shown; every other kind, 4 in the fragment, takes the
     * hide path.
     */
    fun onSearchViewToggled(view: View) {
        when (kind) {
            3 -> {
                val activity: Activity? = owner.activity
                if (activity != null) {
                    val window: Window? = activity.window
                    if (window != null) {
                        window.setSoftInputMode(16)
                    }
                }
            }
            else -> {
                val activity: Activity? = owner.activity
                if (activity != null) {
                    val window: Window? = activity.window
                    if (window != null) {
                        window.setSoftInputMode(32)
                    }
                }
                // On hide, these three steps run in order: reset the button row's visibility, drop
                // the subscriptions in lifecycleHolder, then reset the query.
                owner.binding.buttonRow.setVisibility(0)
                owner.lifecycleHolder.clear()
                owner.searchViewModel.setSearchQuery("")
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val recyclerView = p1 as RecyclerView
                // Scrolls only when the adapter has items, so an empty list is left alone.
                if (owner.contactsAdapter.itemCount > 0) {
                    recyclerView.scrollToPosition(0)
                }
            }
            1 -> configureMenuItem(p1 as MenuItem)
            2 -> configureMenuItem(p1 as MenuItem)
            3 -> onSearchViewToggled(p1 as View)
            4 -> onSearchViewToggled(p1 as View)
            else -> {
                // Any kind outside 0 to 4 treats the argument as typed text; a non-CharSequence
                // argument throws ClassCastException.
                val sequence = p1 as CharSequence
                owner.searchViewModel.setSearchQuery(sequence.toString())
            }
        }

        return Unit
    }
}
