/*
 * Passes SearchView text changes into a fragment's view model. Kind 0 targets a
 * ChannelListFragment and every other kind a ContactsFragment, so the fragment passed in must
 * match the kind or the cast fails.
 */
package app.channellist;

import app.actions2.ArticleFragmentBase;
import app.contacts3.ContactsFragment;
import kotlin.text.StringsKt;
import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;

    public final ArticleFragmentBase target;

    public SearchQueryListener(ArticleFragmentBase articleFragmentBase, int i) {
        this.kind = i;
        this.target = articleFragmentBase;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Returning false leaves submit handling to the SearchView's default behavior.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        ArticleFragmentBase articleFragmentBase = this.target;
        switch (this.kind) {
            case 0:
                ChannelListFragment channelListFragment = (ChannelListFragment) articleFragmentBase;
                channelListFragment.getViewModel().setSearchInput(str == null ? "" : str);
                // A search counts as active only if the stored input is not blank, so "  " leaves
                // it off; the value is read back from the view model, not from str.
                channelListFragment.setSearchActive(!StringsKt.isBlank(channelListFragment.getViewModel().getSearchInput()));
                break;
            default:
                ((ContactsFragment) articleFragmentBase).getViewModel().setSearchQuery(str == null ? "" : str);
                break;
        }
        // Returns true to mark every change as handled.
        return true;
    }
}
