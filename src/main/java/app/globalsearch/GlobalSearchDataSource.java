/*
 * Loads global search results page by page for the Android paging library, with one content type
 * and search term per instance. Both load methods make the same blocking request through
 * api.searchContent with a "type=" filter built from the content type. They map the returned
 * content with ViewBindings.mapContent and pass the page to the paging callback together with the
 * key of the next page. The server's last flag turns that key into null, which tells the paging
 * library to stop, and a failed HTTP status does the same with an empty page. Paging runs forward
 * only, since loadBefore delivers nothing.
 */
package app.globalsearch;

import kotlin.collections.CollectionsKt;

import app.di.FormatUtils;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.io.UncheckedIOException;

import java.util.List;

import app.content.BindingAdapters;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadParams;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

import androidx.paging.PageKeyedDataSource.LoadInitialParams;

import search2.GlobalSearchItemType;

import mapping.ViewBindings;


import kotlin.jvm.internal.Intrinsics;

/**
 * {@link PagedDataSource} for the search content
 */
public final class GlobalSearchDataSource extends PageKeyedDataSource {
    /**
     * These three values are final, so a new search term or content type needs a new data source
     * instance.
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
    public final void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // For a content type whose value is X, this gives the filter string "type=X".
        String searchType = FormatUtils.concatString("type=", contentType.value);
        int page = 1;
        Integer currentPageIndex = page;
        // The first request sends a null page number and blocks the calling thread until the
        // response arrives; an IOException reaches the caller as UncheckedIOException.
        Response response = execute(api.searchContent((Integer) null,
                searchTerm, searchType));
        if (response.isSuccessful()) {
            ContentResponse body = (ContentResponse) response.body();
            // The next key stays 1 unless the server marks this page as last. A missing body also
            // keeps 1, so the following loadAfter asks for page 1.
            if (body != null && body.getLast()) {
                currentPageIndex = null;
            }
            Intrinsics.checkNotNull(response);
            ContentResponse searchResponse = (ContentResponse) BindingAdapters.responseBody(response);
            List contentList = searchResponse == null ? null : searchResponse.getContent();
            // A missing body or content list becomes an empty list, so the callback always
            // receives a list.
            if (contentList == null) {
                contentList = CollectionsKt.emptyList();
            } else {
                contentList = ViewBindings.mapContent(contentList, contentType);
            }
            callback.onResult(contentList, null, currentPageIndex);
        } else {
            // Both the previous and next keys are null, so a failed status ends paging with an
            // empty first page.
            callback.onResult(CollectionsKt.emptyList(), null, null);
        }
    }

    @Override
    public final void loadAfter(LoadParams params, LoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String searchTypeString = FormatUtils.concatString("type=", contentType.value);
        // The key is the page number produced by the previous load, which is 1 after the first
        // load.
        Integer currentPageIndex = ((Number) params.key).intValue();
        Response response = execute(api.searchContent(currentPageIndex, searchTerm,
                searchTypeString));
        if (response.isSuccessful()) {
            ContentResponse content = (ContentResponse) response.body();
            // For example, key 3 with last false gives next key 4, and last true gives null, which
            // ends paging. A missing body still advances to 4.
            Integer nextPageIndex = ((content == null) || !content.getLast()) ? currentPageIndex + 1 : null;
            Intrinsics.checkNotNull(response);
            ContentResponse body = (ContentResponse) BindingAdapters.responseBody(response);
            List contentList = body == null ? null : body.getContent();
            if (contentList == null) {
                contentList = CollectionsKt.emptyList();
            } else {
                contentList = ViewBindings.mapContent(contentList, contentType);
            }
            callback.onResult(contentList, nextPageIndex);
        } else {
            // A failed status passes a null next key, which ends paging.
            callback.onResult(CollectionsKt.emptyList(), null);
        }
    }

    @Override
    public final void loadBefore(LoadParams params, LoadCallback callback) {
        // This method only checks its arguments. It sends no request and calls no callback, so no
        // earlier pages are ever loaded.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    /** Call.execute() as the Kotlin source called it: a network failure goes on to the caller, unchecked. */
    private static Response execute(Call call) {
        try {
            return call.execute();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
