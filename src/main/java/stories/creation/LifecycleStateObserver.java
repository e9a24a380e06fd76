/*
 * Receives each lifecycle event of the owner it is registered with and stores that event in a
 * Compose MutableState, so composables that read the state recompose on every change. The two kind
 * paths behave the same.
 */
package stories.creation;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int kind;
    public final MutableState $lifecycle$delegate;

    public LifecycleStateObserver(MutableState lifecycleDelegate, int kind) {
        this.kind = kind;
        this.$lifecycle$delegate = lifecycleDelegate;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int kind = this.kind;
        MutableState lifecycleDelegate = this.$lifecycle$delegate;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                lifecycleDelegate.setValue(event);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                lifecycleDelegate.setValue(event);
                return;
        }
    }
}
