/*
 * Supplies the body of a Compose DisposableEffect that mirrors a LifecycleOwner's lifecycle events
 * into a MutableState. When invoked with the effect scope, it registers a LifecycleStateObserver
 * that writes each event into the state. It then returns a LifecycleObserverDisposable that
 * removes that same observer when the effect is disposed. Both kind paths run the same steps and
 * differ only in the kind handed on.
 */
package stories.creation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LifecycleEffectFactory extends Lambda implements Function1 {
    /**
     * Passed unchanged to the observer and the disposable; 0 selects their kind 0 and every other
     * value selects kind 1.
     */
    public final int kind;
    public final LifecycleOwner $lifecycleOwner;
    public final MutableState $lifecycle$delegate;

    public LifecycleEffectFactory(LifecycleOwner lifecycleOwner, MutableState lifecycleDelegate, int kind) {
        super(1);
        this.kind = kind;
        this.$lifecycleOwner = lifecycleOwner;
        this.$lifecycle$delegate = lifecycleDelegate;
    }

    /**
     * The disposable is built around the exact observer instance that was added, because the
     * lifecycle removes observers by instance; a fresh observer would leave the first one
     * registered.
     */
    public final DisposableEffectResult createEffect(DisposableEffectScope DisposableEffect) {
        int kind = this.kind;
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        MutableState lifecycleDelegate = this.$lifecycle$delegate;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                LifecycleStateObserver lifecycleStateObserver = new LifecycleStateObserver(lifecycleDelegate, 0);
                lifecycleOwner.getLifecycle().addObserver(lifecycleStateObserver);
                return new LifecycleObserverDisposable(lifecycleOwner, lifecycleStateObserver, 0);
            }
            default: {
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                LifecycleStateObserver lifecycleStateObserver = new LifecycleStateObserver(lifecycleDelegate, 1);
                lifecycleOwner.getLifecycle().addObserver(lifecycleStateObserver);
                return new LifecycleObserverDisposable(lifecycleOwner, lifecycleStateObserver, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds take the same path; the argument must be a DisposableEffectScope or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return createEffect((DisposableEffectScope) obj);
            default:
                return createEffect((DisposableEffectScope) obj);
        }
    }
}
