/*
 * Callback for a chosen search filter; SelectedFilterAdapter stores a SearchFragment as one.
 */
package app.search.ui;

import com.quaranix.messenger.android.io.persistence.data.SearchFilter;

public interface SearchFilterListener {
    void onFilterSelected(SearchFilter filter);
}
