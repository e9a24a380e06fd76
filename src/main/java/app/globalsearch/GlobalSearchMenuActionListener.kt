/*
 * Changes the screen around a search action view as it opens or closes, with kind choosing the
 * host: 0 is a GlobalSearchFragment, 1 a ChannelListFragment, any other value a ContactsFragment.
 * Expanding hides the HomeActivity bottom navigation, or shows results for kind 0, and collapsing
 * brings the navigation back and resets kind-specific state. The holder must have the type that
 * matches kind, or the cast throws ClassCastException.
 */
package app.globalsearch

import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import app.actions2.ArticleFragmentBase
import app.channellist.ChannelListFragment
import app.contacts3.ContactsFragment
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity

class GlobalSearchMenuActionListener(private val holder: ArticleFragmentBase,
        private val kind: Int) : MenuItem.OnActionExpandListener {
    /**
     * Every branch returns true, which lets the menu item expand.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        when (kind) {
            0 -> {
                (holder as GlobalSearchFragment).showResults()
                return true
            }
            1 -> {
                val activity = (holder as ChannelListFragment).activity
                if (activity is HomeActivity) {
                    (activity as? HomeActivity)?.binding?.bottomNavigation?.visibility = View.GONE
                }
                // Resize mode shrinks the window for the keyboard while channel search is open,
                // and collapsing sets pan mode back.
                holder.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                return true
            }
            else -> {
                // The host activity must be a HomeActivity or null here, because the cast to
                // HomeActivity? throws for any other activity.
                val activity = (holder as ContactsFragment).activity as HomeActivity?
                activity?.binding?.bottomNavigation?.visibility = View.GONE
                return true
            }
        }
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        when (kind) {
            0 -> {
                val fragment = holder as GlobalSearchFragment
                // Stops a search that is still running for the abandoned query; nothing happens if
                // no job was started.
                fragment.viewModel.searchJob?.cancel()
                if (fragment.activity is HomeActivity) {
                    (fragment.activity as HomeActivity).binding.bottomNavigation.visibility = View.VISIBLE
                }
                // Hides the menu entry and shows the inline search bar again on a white
                // background.
                fragment.searchMenuItem?.isVisible = false
                fragment.binding.searchBar.visibility = View.VISIBLE
                fragment.binding.searchContainer.setBackgroundResource(R.color.white)
                return true
            }
            1 -> {
                val activity = (holder as ChannelListFragment).activity
                if (activity != null) {
                    activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    if (activity is HomeActivity) {
                        activity.binding.bottomNavigation.visibility = View.VISIBLE
                    }
                }
                // Drops the channel search subscriptions and empties the query, so the next expand
                // starts with no input.
                holder.disposables.clear()
                holder.viewModel.searchInput = ""
                return true
            }
            else -> {
                val activity = (holder as ContactsFragment).activity as HomeActivity?
                activity?.binding?.bottomNavigation?.visibility = View.VISIBLE
                return true
            }
        }
    }

}
