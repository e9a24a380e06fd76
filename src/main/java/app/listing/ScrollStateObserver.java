/*
 * Ties a RecyclerView's scroll events and a LiveData stream to one ScrollState field, which starts
 * at SCROLL_TO_FIRST_POSITION. The constructor registers a scroll listener on the list and an
 * observer on the data, each built around this object. The LiveData observation is bound to the
 * lifecycle owner's lifecycle.
 */
package app.listing;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchingScrollListener;
import app.dispatch2.DispatchingObserver;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateObserver {
    public final RecyclerView recyclerView;
    public ScrollState scrollState;

    public ScrollStateObserver(LifecycleOwner lifecycleOwner, LiveData observedData, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(observedData, "observedData");
        this.recyclerView = recyclerView;
        // Set before the two registrations, so anything they route back to this object reads a
        // defined state.
        this.scrollState = ScrollState.SCROLL_TO_FIRST_POSITION;
        DispatchingScrollListener scrollListener = new DispatchingScrollListener(this, 6);
        DispatchingObserver observer = new DispatchingObserver(this, 23);
        recyclerView.addOnScrollListener(scrollListener);
        observedData.observe(lifecycleOwner, observer);
    }
}
