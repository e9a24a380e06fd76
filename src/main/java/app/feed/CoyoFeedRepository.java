/*
 * Holds the API client and one paging configuration for feed data, built once in the constructor:
 * pages of 10 items with placeholders turned off.
 */
package app.feed;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import androidx.paging.PagedList;
import app.community.CommunityMarker;

public final class CoyoFeedRepository implements CommunityMarker {
    public final CoyoApiInterface coyoApiInterface;
    public final PagedList.Config pageConfig;

    public CoyoFeedRepository(CoyoApiInterface coyoApiInterface) {
        this.coyoApiInterface = coyoApiInterface;
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // Without placeholders a PagedList holds only loaded items, so its size grows as pages
        // arrive.
        configBuilder.setEnablePlaceholders(false);
        // When left unset, the builder derives a prefetch distance of 10 and an initial load hint
        // of 30 (3 × 10) from this value.
        configBuilder.setPageSize(10);
        this.pageConfig = configBuilder.build();
    }
}
