package app.globalsearch;

import collections.CollectionUtils;

import app.di.FormatUtils;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import network.ApiResponse;

import java.util.List;

import app.content.BindingAdapters;

import paging.ParseZipContinuation;
import paging.PagedDataSource;

import callback.LoadCallback;
import app.ui.compose.ViewAttachUtils;

import params.LoadInitialParams;

import search2.GlobalSearchItemType;

import mapping.ViewBindings;

import requests.BlogApiCalls;

import runtime.Intrinsics;

/**
 * {@link PagedDataSource} for the search content
 */
public final class GlobalSearchDataSource extends PagedDataSource {
    /**
     * Receiver for every search request; both load methods call it synchronously through
     * execute().
     */
    public final CoyoApiInterface api;
    public final GlobalSearchItemType contentType;
    public final String searchTerm;

    public GlobalSearchDataSource(
            CoyoApiInterface coyoApiInterface,
            GlobalSearchItemType type,
            String term) {
        api = coyoApiInterface;
        contentType = type;
        searchTerm = term;
    }

    @Override
    public final void loadInitial(LoadInitialParams params, ViewAttachUtils callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Builds the filter as "type=" plus the item type's value, so a change to that value
        // changes the server query.
        String searchType = FormatUtils.concatString("type=", contentType.value);
        int page = 1;
        Integer currentPageIndex = page;
        // The first page is requested with a null page argument; the returned key is 1, so the
        // first loadAfter asks for page 1.
        ApiResponse response = BlogApiCalls.searchContent(api, (Integer) null,
                searchTerm, searchType, 43).execute();
        if (response.rawResponse.isSuccessful()) {
            ContentResponse body = (ContentResponse) response.body;
            // A body marked last means there is nothing more, so the key becomes null and no later
            // page is requested.
            if (body != null && body.getLast()) {
                currentPageIndex = null;
            }
            Intrinsics.checkNotNull(response);
            ContentResponse searchResponse = (ContentResponse) BindingAdapters.responseBody(response);
            // A missing body or missing content list yields an empty page rather than a failure.
            List contentList = searchResponse == null ? null : searchResponse.getContent();
            if (contentList == null) {
                contentList = CollectionUtils.emptyList();
            } else {
                contentList = ViewBindings.mapContent(contentList, contentType);
            }
            callback.onResult(contentList, null, currentPageIndex);
        } else {
            // A failed response ends paging: the list is empty and both neighbour keys are null.
            callback.onResult(CollectionUtils.emptyList(), null, null);
        }
    }

    @Override
    public final void loadAfter(ParseZipContinuation params, LoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String searchTypeString = FormatUtils.concatString("type=", contentType.value);
        // The key must be a Number; it is the page index produced by the previous load.
        Integer currentPageIndex = ((Number) params.key).intValue();
        ApiResponse response = BlogApiCalls.searchContent(api, currentPageIndex, searchTerm,
                searchTypeString, 42).execute();
        if (response.rawResponse.isSuccessful()) {
            ContentResponse content = (ContentResponse) response.body;
            // The index only advances while the body is absent or not marked last. Example: page 3
            // that is not last gives key 4, and a last page gives null.
            Integer nextPageIndex = ((content == null) || !content.getLast()) ? currentPageIndex + 1 : null;
            Intrinsics.checkNotNull(response);
            ContentResponse body = (ContentResponse) BindingAdapters.responseBody(response);
            List contentList = body == null ? null : body.getContent();
            if (contentList == null) {
                contentList = CollectionUtils.emptyList();
            } else {
                contentList = ViewBindings.mapContent(contentList, contentType);
            }
            callback.onResult(nextPageIndex, contentList);
        } else {
            // On failure the next key is null, which stops further appends.
            callback.onResult(null, CollectionUtils.emptyList());
        }
    }

    /**
     * Paging runs forward only, so this method delivers nothing and never calls the callback.
     */
    @Override
    public final void loadBefore(ParseZipContinuation params, LoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }
}
