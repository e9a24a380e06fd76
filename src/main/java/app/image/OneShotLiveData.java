/*
 * LiveData for single-delivery events. Each setValue arms a flag, and the wrapped observer clears
 * the flag when it delivers. A value therefore reaches at most one observer, at most once, and is
 * not replayed when an observer re-subscribes.
 */
package app.image;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class OneShotLiveData<T> extends MutableLiveData<T> {
    public static final int initialValue = 0;
    public final AtomicBoolean hasValue = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // compareAndSet lets only the first delivery after a setValue through. Further observers,
        // and re-deliveries of the same value, are dropped.
        super.observe(owner, value -> { if (hasValue.compareAndSet(true, false)) observer.onChanged(value); });
    }

    @Override
    public final void setValue(T obj) {
        // The flag is armed before super.setValue because the base class may notify observers
        // synchronously inside that call.
        this.hasValue.set(true);
        super.setValue(obj);
    }

    /** Sends an event without a value. */
    public final void call() {
        // The null value is still delivered, because delivery depends on the flag rather than on
        // the value.
        setValue(null);
    }
}
