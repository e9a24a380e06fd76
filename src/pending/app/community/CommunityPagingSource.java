/*
 * Loads community search results page by page from the repository's feed API and turns each
 * returned item into a SearchableItem for the paging callbacks. The search term and category list
 * are fixed at construction and reused for every page. Initial loads always fetch page 0, and
 * later loads use the key as the page number and hand back key plus one. Any exception during a
 * load goes to the error handler instead of the callback.
 */
package app.community;

import app.content.BindingAdapters;
import app.error.ErrorHandler;
import app.persistence.dao.AbstractResultCallable;
import app.search.ui.SearchableItem;
import app.util.CollectionUtils;
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import gw.u0_2;
import k4.f_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import v7.d4_2;
import v7.g4_2;
import app.ui.compose.g_2;
import app.ui.compose.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Page-keyed paging source over the community feed; each page key is a zero-based page number, and
 * each page holds up to ten items.
 */
public final class CommunityPagingSource extends g4_2 {
    /**
     * Nullable and passed with "archived=false" through CollectionUtils.toJsonMap to form one
     * request argument on each fetch.
     */
    public final List categories;
    public final CommunityRepository communityRepository;
    public final ErrorHandler errorHandler;
    public final String searchTerm;

    public CommunityPagingSource(@NotNull String searchTerm, @NotNull CommunityRepository communityRepository, @Nullable List categories, @NotNull ErrorHandler errorHandler) {
        super();
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.searchTerm = searchTerm;
        this.communityRepository = communityRepository;
        this.categories = categories;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void j(@NotNull f_2 params, @NotNull i_2 callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            // The first page is always page 0. If the fetch throws, the error handler gets the
            // exception and the callback is never called, so no initial page is delivered.
            callback.K(fetchCommunities(0, this.searchTerm, this.categories), Integer.valueOf(0), Integer.valueOf(1));
        } catch (Exception e) {
            this.errorHandler.handle(e);
        }
    }

    @Override
    public final void i(@NotNull d4_2 params, @NotNull g_2 callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public final void h(@NotNull d4_2 params, @NotNull g_2 callback) {
        Object key = params.a;
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            // The key is used directly as the page number. For example, key 2 fetches page 2 and
            // passes 3 as the next key. A key that is not a Number throws, and that exception is
            // caught below.
            callback.m(((Number) key).intValue() + 1, fetchCommunities(((Number) key).intValue(), this.searchTerm, this.categories));
        } catch (Exception e) {
            this.errorHandler.handle(e);
        }
    }

    /**
     * Blocking call that runs on the caller's thread. It returns an empty list when the response
     * unwraps to null or has no content.
     */
    public final List<SearchableItem> fetchCommunities(int page, String searchTerm, List categories) {
        // Each request asks for ten items sorted by "displayName.sort", with the page number first
        // and the search term last.
        u0_2 response = this.communityRepository.api.getCommunityFeed(Integer.valueOf(page), null, "displayName.sort", Integer.valueOf(10), "allCategories%3D0%26archived%3D0%26categories%3D0", "displayName,description", CollectionUtils.toJsonMap("archived=false", categories), "*", Boolean.valueOf(true), searchTerm).e();
        // A null result throws here, and the callers' try blocks route that exception to the error
        // handler.
        Intrinsics.checkNotNull(response);
        ContentResponse feed = (ContentResponse) BindingAdapters.unwrap(response);
        if (feed != null) {
            Iterable content = feed.getContent();
            if (content != null) {
                // The capacity hint falls back to 10 when content is not a Collection.
                ArrayList<SearchableItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
                for (CommunityItemResponse item : (Iterable<CommunityItemResponse>) content) {
                    // Items keep the feed's order, and each is converted by
                    // AbstractResultCallable.mapCommunity before being wrapped.
                    items.add(new SearchableItem(AbstractResultCallable.mapCommunity(item)));
                }
                return items;
            }
        }
        return CollectionsKt.emptyList();
    }
}
