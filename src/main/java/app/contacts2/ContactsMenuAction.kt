package app.contacts2

import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.quaranix.messenger.android.views.LoadingIndicator
import app.contacts2.ToolbarClickListener as ContactsFragmentClickListener

/**
 * Callbacks of [BaseFragment] for its toolbar menu items and search view.
 *
 * [action] picks the callback: 0 sets up the loader item, 1 the search item,
 * 2 and 3 react to the search view being shown or hidden, any other value
 * forwards the typed text to the search.
 */
class ContactsMenuAction(
    @JvmField val fragment: BaseFragment,
    @JvmField val action: Int
) : (Any?) -> Unit {

    /**
     * Action 0 shows the loader only while syncState is true; null counts as false. Other actions
     * show the search item and attach its click listener.
     */
    fun configureMenuItem(item: MenuItem) {
        when (action) {
            0 -> {
                item.isVisible = fragment.modelSyncer.syncing.value == true
                val indicator = item.actionView as LoadingIndicator
                indicator.visible = fragment.modelSyncer.syncing.value == true
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
            else -> {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                item.isVisible = true
                item.actionView?.setOnClickListener(ContactsFragmentClickListener(fragment, 2))
            }
        }
    }

    /**
     * Action 2 switches to resize. Any other action pans, shows the selected-contacts row again,
     * clears disposables and resets the query to "".
     */
    fun onSearchViewToggled(view: View) {
        when (action) {
            2 -> {
                fragment.activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
            else -> {
                fragment.activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.disposables.clear()
                fragment.searchViewModel.setSearchQuery("")
            }
        }
    }

    /**
     * The value must match the action's expected type, or the cast throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> configureMenuItem(value as MenuItem)
            1 -> configureMenuItem(value as MenuItem)
            2 -> onSearchViewToggled(value as View)
            3 -> onSearchViewToggled(value as View)
            else -> {
                val sequence = value as CharSequence
                fragment.searchViewModel.setSearchQuery(sequence.toString())
            }
        }
    }
}
