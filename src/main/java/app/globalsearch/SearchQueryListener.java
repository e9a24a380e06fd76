/*
 * Links a SearchView's text events to GlobalSearchFragment. Clearing the text resets the
 * fragment's results UI, and submitting non-blank text stores it as the view model's query and
 * hides the keyboard.
 */
package app.globalsearch;

import androidx.appcompat.widget.SearchView;

import app.attachments.ui.ViewExtensionsKt;
import app.databinding.GlobalSearchBinding;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final GlobalSearchFragment fragment;
    public final SearchView searchView;

    public SearchQueryListener(GlobalSearchFragment fragment, SearchView searchView) {
        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Only a null or empty query does anything here. Returning false leaves the SearchView's
        // own handling in place.
        if (str == null || str.length() == 0) {
            KProperty[] kPropertyArr = GlobalSearchFragment.properties;
            GlobalSearchFragment globalSearchFragment = this.fragment;
            GlobalSearchBinding binding = globalSearchFragment.getBinding();
            // 8 is View.GONE.
            binding.progressBar.setVisibility(8);
            globalSearchFragment.setProgressVisible(false);
            globalSearchFragment.showSuggestions(CollectionsKt.emptyList(), false);
            globalSearchFragment.setEmptyStateVisible(false);
            globalSearchFragment.observeProgress(true);
            binding.filterChips.removeAllViews();
            binding.chipScroll.scrollTo(0, 0);
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        String str2;
        if (str != null) {
            // Leading whitespace is trimmed only for the blank test, and the untrimmed str is what
            // gets stored. For example, "  cat" is stored with its spaces, while "   " trims to ""
            // and is ignored.
            CharSequence trimmed = StringsKt.trimStart(str);
            str2 = trimmed.toString();
        } else {
            str2 = null;
        }
        if (str2 != null && str2.length() != 0) {
            this.fragment.getViewModel().getQueryLiveData().setValue(str);
            ViewExtensionsKt.hideKeyboard(this.searchView);
        }
        return false;
    }
}
