/*
 * Gathers static helpers that other code calls in place of library calls: text setters for data
 * binding, Room cursor queries through DBUtil, androidx precondition checks, Retrofit response
 * unwrapping, and LiveData conversion and observation. Many methods are plain aliases of another
 * here, so a change to one body does not reach its twins. The response helpers build on
 * responseBody, which treats any non-2xx status as having no body, and isLastPage and the unwrap
 * aliases inherit that rule. No state is held.
 */
package app.content;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import app.sync2.FetchDirection;
import io.reactivex.Single;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Static helpers shared by data bindings, DAOs and repositories: text binding, Room queries,
 * checks, Retrofit responses and LiveData.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    // Text binding

    public static void setText(TextView view, CharSequence text) {
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the shown
        // one, so an unchanged rebind does not reset the cursor or selection.
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setMessageTextOrHide(TextView view, String text) {
        // Null and "" are treated alike; GONE also frees the view's layout space.
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            // The view is made visible after the text is set, because a recycled view may still be
            // GONE from an earlier empty value.
            view.setVisibility(View.VISIBLE);
        }
    }

    public static RoundedCorners roundedCorners(int radius) {
        // Glide rejects a radius of zero or less.
        return new RoundedCorners(radius);
    }

    // Room

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        // The null argument is the cancellation signal, so the query cannot be cancelled once
        // started.
        return DBUtil.query(database, query, maybeCopy, null);
    }

    public static Cursor queryCursor(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    public static Cursor X(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    // Checks

    public static <T> T checkNotNull(T reference, Object message) {
        // Returns the reference unchanged; on null it throws NullPointerException with
        // String.valueOf(message).
        return Preconditions.checkNotNull(reference, message);
    }

    public static <T> T z(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static void checkState(String message, boolean expression) {
        // The argument order is swapped against Preconditions.checkState; a false expression
        // throws IllegalStateException with the message.
        Preconditions.checkState(expression, message);
    }

    public static void A(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    // Retrofit responses

    public static Throwable errorFrom(Response<?> response) {
        return new HttpException(response);
    }

    /** The body of a successful response, else the response's error. */
    public static <T> Single<T> flatMapResponse(Response<T> response) {
        T body = response.body();
        // isSuccessful means a 200 to 299 status, so a 204 with no body also becomes an
        // HttpException error.
        return response.isSuccessful() && body != null ? Single.just(body) : Single.error(errorFrom(response));
    }

    public static <T> Single<T> flatMap(Response<T> response) {
        return flatMapResponse(response);
    }

    /** The body of a successful response, else null. */
    public static <T> T responseBody(Response<T> response) {
        // An error body is never read; a 2xx response without a body also gives null.
        return response.isSuccessful() ? response.body() : null;
    }

    public static <T> T unwrap(Response<T> response) {
        return responseBody(response);
    }

    public static <T> T extractMap(Response<T> response) {
        return responseBody(response);
    }

    public static <T> T getResponseMap(Response<T> response) {
        return responseBody(response);
    }

    public static <T> T bodyOrNull(Response<T> response) {
        return responseBody(response);
    }

    public static <T> T extractContent(Response<T> response) {
        return responseBody(response);
    }

    /** A failed response or one without a body counts as the last page. */
    public static boolean isLastPage(Response<? extends ContentResponse<?>> response) {
        ContentResponse<?> body = responseBody(response);
        // A failed or bodiless response counts as the last page, so paging stops instead of
        // retrying. Example: a 500 response gives true.
        return body == null || body.getLast();
    }

    public static boolean isToInQuery(Response<?> response) {
        // Reads the URL of the request actually sent, not the response body.
        return response.raw().request().url().queryParameter("toId") != null;
    }

    public static FetchDirection pageDirection(Response<?> response) {
        String direction = response.raw().request().url().queryParameter("direction");
        // valueOf matches constant names exactly and case-sensitively; any other non-null value
        // throws IllegalArgumentException.
        return direction == null ? null : FetchDirection.valueOf(direction);
    }

    // LiveData

    public static <T> LiveData<T> asLiveData$default(Flow<? extends T> flow, CoroutineContext context, int defaults) {
        // Uses asLiveData's default context and timeout: collection stops five seconds after the
        // last observer leaves and restarts when one returns.
        return FlowLiveDataConversions.asLiveData(flow);
    }

    public static <T> LiveData<T> toLiveData(Flow<? extends T> flow, CoroutineContext context, int defaults) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    public static <X, Y> MediatorLiveData<Y> filterTransform(LiveData<X> source, Function1<X, Y> transform) {
        return (MediatorLiveData<Y>) Transformations.map(source, transform);
    }

    public static <T> void observeWith(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        liveData.observe(owner, observer);
    }

    public static <T> void subscribe(LiveData<T> liveData, Observer<? super T> observer) {
        // observeForever is never removed by a lifecycle; the caller must call removeObserver or
        // the observer keeps receiving values.
        liveData.observeForever(observer);
    }
}
