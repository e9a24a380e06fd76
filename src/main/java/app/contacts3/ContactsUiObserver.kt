/*
 * Turns live data values observed by ContactsFragment into UI updates, with the branch fixed at
 * construction deciding how each value is handled. The new-colleagues branch submits its page to
 * searchAdapter and fades the header container in or out. The results branch sets the empty,
 * loading or filled state of the main list and submits the page to contactsAdapter. Other branches
 * cast the value and pass it on.
 */
package app.contacts3

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.paging.PagedList
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import app.error.ChannelEvent
import app.attachments.ui.fadeIn
import app.attachments.ui.fadeOut
import kotlinx.coroutines.launch
import app.model.Contact
import app.model.NewColleagueItem
import ui.FillState
import ui.toFillState

// Branch 0 cancels the mark of a new colleague, 1 and 2 render contact pages, any other forwards events.
class ContactsUiObserver(
    private val fragment: ContactsFragment,
    private val branch: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts the value to the type it expects, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                value as NewColleagueItem
                // The DAO call runs in a coroutine launched from the fragment.
                fragment.launch {
                    fragment.viewModel.newColleagueDao.cancelMark(value.newColleague.id)
                }
            }
            // Both page branches share handleResult, which checks branch again to pick the target.
            1 -> handleResult(value as PagedList<Contact>?)
            2 -> handleResult(value as PagedList<Contact>?)
            else -> {
                value as ChannelEvent
                fragment.eventDispatcher.value.dispatch(value)
            }
        }
    }

    private fun handleResult(pagedList: PagedList<Contact>?) {
        if (branch == 1) {
            // Submitted before the host check, so searchAdapter's item count is current when
            // onStart reads it.
            fragment.searchAdapter.submitList(pagedList)
            if (fragment.activity !is HomeActivity || !fragment.hasNewColleaguesView) {
                return
            }
            if (pagedList!!.isNotEmpty()) {
                val homeActivity = fragment.activity as HomeActivity
                val appBarContent = homeActivity.binding.rootLayout
                // The title shows the list's total size, not just the items paged in so far.
                fragment.newColleaguesView.binding.contactsHomeNewColleaguesHeader.text = fragment.resources.getString(
                    R.string.contact_list_new_colleagues_title,
                    pagedList.size.toString()
                )
                val view = fragment.newColleaguesView.binding.contactsHomeNewColleaguesContainer

                // When the fragment is not visible to the user, the container is left as it is.
                if (fragment.isVisibleToUser.get()) {
                    view.fadeIn(250L)
                }
            } else {
                // Fades out over 250 ms and ends as GONE, so the container takes no space.
                fragment.newColleaguesView.binding.contactsHomeNewColleaguesContainer.fadeOut(250L, View.GONE)
            }
        } else {
            // The state comes from resultsLiveData's current value, not from the pagedList
            // argument.
            when (fragment.viewModel.resultsLiveData.toFillState()) {
                FillState.EMPTY -> {
                    fragment.binding.titleText.isGone = true
                    fragment.binding.emptyText.isGone = false
                    // isInvisible keeps the recycler's layout space while hiding it; FILLED makes
                    // it visible again by setting isGone to false.
                    fragment.binding.recycler.isInvisible = true
                }
                FillState.LOADING -> {
                    fragment.binding.titleText.isGone = false
                    fragment.binding.emptyText.isGone = true
                    fragment.binding.recycler.isInvisible = true
                }
                FillState.FILLED -> {
                    fragment.binding.titleText.isGone = true
                    fragment.binding.emptyText.isGone = true
                    fragment.binding.recycler.isGone = false
                }
            }


            // Null pages never replace the list; an empty page clears it.
            if (pagedList != null) {
                (fragment.contactsAdapter as androidx.paging.PagedListAdapter<Contact, *>).submitList(pagedList)
            }
        }
    }
}
