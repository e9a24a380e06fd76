/*
 * A DataSource.Factory that builds a new GlobalSearchDataSource on each request from the paging
 * library. Each one gets the repository's API client and a fixed item type and query.
 */
package app.feed;

import app.globalsearch.GlobalSearchDataSource;
import search2.GlobalSearchItemType;
import androidx.paging.DataSource;

public final class PageRequestSource extends DataSource.Factory {
    public final CoyoFeedRepository repository;
    public final GlobalSearchItemType itemType;
    public final String query;

    public PageRequestSource(CoyoFeedRepository repository, GlobalSearchItemType itemType, String query) {
        this.repository = repository;
        this.itemType = itemType;
        this.query = query;
    }

    @Override
    public final DataSource create() {
        // Paging asks for a new DataSource after each invalidation, so each call builds a fresh
        // instance with the same itemType and query.
        return new GlobalSearchDataSource(this.repository.coyoApiInterface, this.itemType, this.query);
    }
}
