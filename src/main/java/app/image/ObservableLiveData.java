/*
 * A MediatorLiveData with a typed observe method that adds a source. Each change of that source is
 * forwarded to the given callback.
 */
package app.image;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.onboard.FunctionDelegateWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableLiveData<T> extends MediatorLiveData<T> {
    public final void observe(LiveData source, FunctionDelegateWrapper onChanged) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        // addSource throws if the same source was already added with a different observer.
        addSource(source, onChanged);
    }
}
