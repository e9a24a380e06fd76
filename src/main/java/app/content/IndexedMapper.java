/*
 * One Function1 class whose behaviour is chosen by an index fixed at construction, with fifteen
 * shared instances for indices 0 to 14. They convert bookmarks to list items, news to news items,
 * page items to their ids, and Retrofit responses to a body, a Single, a Completable or a Maybe
 * through BindingAdapters. Callers pick the instance whose index matches the input type they pass.
 */
package app.content;

import app.database.converter.NewsItem;
import app.model.BookmarkUIListItem;
import app.model.News;
import com.quaranix.messenger.android.io.model.receive.PageItemResponse;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class IndexedMapper extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Every shared instance differs only in its index, so the input type each one accepts depends
     * entirely on the number.
     */
    public static final IndexedMapper SELECTOR_0 = new IndexedMapper(0);
    public static final IndexedMapper SELECTOR_1 = new IndexedMapper(1);
    public static final IndexedMapper SELECTOR_2 = new IndexedMapper(2);
    public static final IndexedMapper SELECTOR_3 = new IndexedMapper(3);
    public static final IndexedMapper SELECTOR_4 = new IndexedMapper(4);
    public static final IndexedMapper SELECTOR_5 = new IndexedMapper(5);
    public static final IndexedMapper SELECTOR_6 = new IndexedMapper(6);
    public static final IndexedMapper SELECTOR_7 = new IndexedMapper(7);
    public static final IndexedMapper SELECTOR_8 = new IndexedMapper(8);
    public static final IndexedMapper SELECTOR_9 = new IndexedMapper(9);
    public static final IndexedMapper SELECTOR_10 = new IndexedMapper(10);
    public static final IndexedMapper SELECTOR_11 = new IndexedMapper(11);
    public static final IndexedMapper SELECTOR_12 = new IndexedMapper(12);
    public static final IndexedMapper SELECTOR_13 = new IndexedMapper(13);
    public static final IndexedMapper SELECTOR_14 = new IndexedMapper(14);
    /**
     * Selects the branch in invoke and flatMap; the shared instances hold 0 to 14.
     */
    public final int switching_field;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast in each branch throws ClassCastException if the input does not match the type
        // that index expects, and checkNotNullParameter throws on null.
        int i = this.switching_field;
        switch (i) {
            case 0:
                SavedBookMarkItem savedBookMarkItem = (SavedBookMarkItem) obj;
                Intrinsics.checkNotNullParameter(savedBookMarkItem, "it");
                // The bookmark starts with an empty child list.
                return new BookmarkUIListItem(savedBookMarkItem, CollectionsKt.emptyList());
            case 1:
                Response apiResponse = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                // Index 1 returns the extracted body itself, not a reactive wrapper.
                return ResponseParsingKt.extractBody(apiResponse);
            case 2:
                Response apiResponse2 = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse2, "it");
                // Indices 2, 3, 4, 5, 7, 8 and 10 all give the Single made by flatMapResponse.
                return BindingAdapters.flatMapResponse(apiResponse2);
            case 3:
                Response apiResponse3 = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse3, "it");
                return BindingAdapters.flatMapResponse(apiResponse3);
            case 4:
                Response apiResponse4 = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse4, "it");
                return BindingAdapters.flatMapResponse(apiResponse4);
            case 5:
                Response apiResponse5 = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse5, "it");
                return BindingAdapters.flatMapResponse(apiResponse5);
            case 6:
                Response apiResponse6 = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse6, "it");
                // Success is judged by the raw HTTP response, so a 204 completes while a 404
                // becomes an error built by errorFrom; the body is never read.
                if (apiResponse6.raw().isSuccessful()) {
                    return Completable.complete();
                }
                return Completable.error(BindingAdapters.errorFrom(apiResponse6));
            case 7:
                Response apiResponse7 = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse7, "it");
                return BindingAdapters.flatMapResponse(apiResponse7);
            case 8:
                Response apiResponse8 = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse8, "it");
                return BindingAdapters.flatMapResponse(apiResponse8);
            case 9:
                Response apiResponse9 = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse9, "it");
                // For Maybe, a successful response with a null body, such as a 204, yields empty,
                // a body yields just, and a failed status yields an error.
                if (apiResponse9.raw().isSuccessful()) {
                    Object body = apiResponse9.body();
                    if (body == null) {
                        return Maybe.empty();
                    }
                    return Maybe.just(body);
                }
                return Maybe.error(BindingAdapters.errorFrom(apiResponse9));
            case 10:
                Response apiResponse10 = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse10, "it");
                return BindingAdapters.flatMapResponse(apiResponse10);
            case 11:
                News news = (News) obj;
                Intrinsics.checkNotNullParameter(news, "it");
                // Indices 11 and 12 both wrap a News value in a NewsItem.
                return new NewsItem(news);
            case 12:
                News news2 = (News) obj;
                Intrinsics.checkNotNullParameter(news2, "it");
                return new NewsItem(news2);
            case 13:
                PageItemResponse pageItemResponse = (PageItemResponse) obj;
                Intrinsics.checkNotNullParameter(pageItemResponse, "it");
                // Indices 13 and 14 both return the page item's id.
                return pageItemResponse.getId();
            // The default branch handles index 14 and any value outside 0 to 13.
            default:
                PageItemResponse pageItemResponse2 = (PageItemResponse) obj;
                Intrinsics.checkNotNullParameter(pageItemResponse2, "it");
                return pageItemResponse2.getId();
        }
    }

    /**
     * Lambda arity 1, matching the single argument of invoke.
     */
    public IndexedMapper(int i) {
        super(1);
        this.switching_field = i;
    }

    /**
     * Every branch makes the same null check and flatMapResponse call, so the result does not
     * depend on the index.
     */
    public final Single flatMap(Response apiResponse) {
        switch (this.switching_field) {
            case 2:
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                return BindingAdapters.flatMapResponse(apiResponse);
            case 3:
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                return BindingAdapters.flatMapResponse(apiResponse);
            case 4:
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                return BindingAdapters.flatMapResponse(apiResponse);
            case 5:
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                return BindingAdapters.flatMapResponse(apiResponse);
            case 7:
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                return BindingAdapters.flatMapResponse(apiResponse);
            case 8:
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                return BindingAdapters.flatMapResponse(apiResponse);
            default:
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                return BindingAdapters.flatMapResponse(apiResponse);
        }
    }
}
