/*
 * Routes clicks from many screens through one View.OnClickListener and picks the action by the
 * integer type given at construction. target and argument are kept untyped and cast only when a
 * click arrives, so whoever creates the listener must pair each type with matching classes or the
 * click throws ClassCastException. Most branches forward to a handler, fragment or navigator held
 * by target. Any type without its own branch falls to the contact-details branch.
 */
package app.activitybase

import android.view.View
import app.communities.ui.CommunityInfoFragment
import app.communities.ui.CommunityLeaveFragment
import com.quaranix.messenger.android.io.persistence.data.Community
import androidx.appcompat.widget.SearchView
import app.channel.FileUploadViewHolder
import app.channel.ImageUploadViewHolder
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import contactdetails.ContactDetailsFragment
import contactdetails.ContactField
import app.globalsearch.GlobalSearchAdapter
import app.globalsearch.GlobalSearchFragment
import app.globalsearch.SearchResultsAdapter
import app.model.Contact
import app.model.FileUpload
import app.chat.ui.AvatarRowHolder
import app.chat.ui.DetailRowHolder
import app.chat.ui.IconRowHolder
import app.chat.ui.RecipientViewHolder
import app.chat.ui.ThumbnailRowHolder
import app.stories.ui2.showFragmentToast
import android.content.Intent
import app.databinding.HomeActivityBinding2 as HomeActivityBinding
import app.stories.creation.CreateStoryDialog
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity

/**
 * All three values are fixed for the listener's life, so a given view always triggers the same
 * action with the same objects.
 */
class DispatchingClickListener(
        val type: Int,
        val target: Any,
        val argument: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Forwards the stored app to the holder's click handler.
            0 -> (target as AppViewHolder).clickHandler.onAppClick(argument as AppResponse)
            // Types 5 and 6 differ only in which holder class owns the dismiss listener.
            5 -> (target as FileUploadViewHolder).dismissListener.onDismiss(argument as FileUpload)
            6 -> (target as ImageUploadViewHolder).dismissListener.onDismiss(argument as FileUpload)
            8 -> {
                val fragment = target as CommunityInfoFragment
                val community = argument as Community
                // A new sheet is built on each click and given the community before it is shown in
                // the fragment's child fragment manager.
                val sheet = CommunityLeaveFragment()
                sheet.community = community
                sheet.show(fragment.childFragmentManager, "LeaveCommunityBottomSheet")
            }
            10 -> {
                // Here the roles are swapped: target is the field and argument is the fragment.
                val contactField = target as ContactField
                val fragment = argument as ContactDetailsFragment
                // A value that is empty or only whitespace shows no toast.
                if (!contactField.value.isBlank()) {
                    fragment.showFragmentToast(contactField.value)
                }
            }
            16 -> {
                val details = argument as FileDetails
                (target as FileDetailsActivity).intentNavigator.apply {
                    // Opens the file's download path and passes its content type along.
                    openImageUrl(details.downloadPath, details.contentType)
                }
            }
            17 -> {
                val adapter = target as GlobalSearchAdapter
                val holder = argument as ThumbnailRowHolder
                // Types 17 to 21 send GlobalSearchAdapter's handler the uiModel of five holder
                // classes. uiModel is read when the click happens, so it reflects whatever the
                // holder is bound to at that moment.
                adapter.onClickSearchResult.handleEvent(holder.uiModel)
            }
            18 -> {
                val adapter = target as GlobalSearchAdapter
                val holder = argument as AvatarRowHolder
                adapter.onClickSearchResult.handleEvent(holder.uiModel)
            }
            19 -> {
                val adapter = target as GlobalSearchAdapter
                val holder = argument as DetailRowHolder
                adapter.onClickSearchResult.handleEvent(holder.uiModel)
            }
            20 -> {
                val adapter = target as GlobalSearchAdapter
                val holder = argument as RecipientViewHolder
                adapter.onClickSearchResult.handleEvent(holder.uiModel)
            }
            21 -> {
                val adapter = target as GlobalSearchAdapter
                val holder = argument as IconRowHolder
                adapter.onClickSearchResult.handleEvent(holder.uiModel)
            }
            22 -> {
                val fragment = target as GlobalSearchFragment
                val query = argument as String
                // If the menu item or its action view is null, the query is left alone; otherwise
                // setQuery with true also submits it.
                val searchView = (fragment.searchMenuItem?.actionView as SearchView?)
                searchView?.setQuery(query, true)
            }
            23 -> {
                val adapter = target as SearchResultsAdapter
                val holder = argument as ThumbnailRowHolder
                // Types 23 to 27 do the same as 17 to 21 for SearchResultsAdapter.
                adapter.onClickSearchResult.handleEvent(holder.uiModel)
            }
            24 -> {
                val adapter = target as SearchResultsAdapter
                val holder = argument as AvatarRowHolder
                adapter.onClickSearchResult.handleEvent(holder.uiModel)
            }
            25 -> {
                val adapter = target as SearchResultsAdapter
                val holder = argument as DetailRowHolder
                adapter.onClickSearchResult.handleEvent(holder.uiModel)
            }
            26 -> {
                val adapter = target as SearchResultsAdapter
                val holder = argument as RecipientViewHolder
                adapter.onClickSearchResult.handleEvent(holder.uiModel)
            }
            27 -> {
                val adapter = target as SearchResultsAdapter
                val holder = argument as IconRowHolder
                adapter.onClickSearchResult.handleEvent(holder.uiModel)
            }
            28 -> {
                val binding = target as HomeActivityBinding
                val activity = argument as HomeActivity
                // The action depends on which bottom tab is selected when the click happens; ids
                // other than those below do nothing.
                val menu = binding.bottomNavigation.selectedItemId
                // Item ids of the bottom navigation tabs
                when (menu) {
                    101 -> {
                        val navigator = activity.intentNavigator
                        // The navigator's activity is used as the Intent's context.
                        val newChannelIntent = Intent(navigator.activity, CreateChannelActivity::class.java)
                        navigator.navigate(newChannelIntent)
                    }
                    100, 105 -> {
                        // A new story dialog is added through its own fragment transaction on each
                        // click.
                        val dialog = CreateStoryDialog()
                        activity.supportFragmentManager.beginTransaction()
                                .add(dialog, "StoryCreationDialogSheet")
                                .commit()
                    }
                }
            }
            else -> {
                // Reached by every type without a branch above, including gaps such as 1 to 4, 7
                // and 9.
                val activity = target as HomeActivity
                val contact = argument as Contact
                try {
                    // The exception is swallowed, and the click ends after the optional observer
                    // setup.
                    activity.intentNavigator.openContactDetails(contact.contactId, true)
                } catch (e: Exception) {
                    // The first failure adds an observer tied to the activity's lifecycle.
                    if (!activity.viewModel.eventState.hasObservers()) {
                        // Later failures find that observer and add no second one; showError then
                        // receives eventState values, not the caught exception.
                        activity.viewModel.eventState.observe(activity, activity::showError)
                    }
                }
            }
        }
    }
}
