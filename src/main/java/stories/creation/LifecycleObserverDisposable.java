/*
 * Undoes a lifecycle observer registration when its Compose effect is disposed: the stored
 * observer is removed from the stored owner's lifecycle, the same way for every kind.
 */
package stories.creation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final int kind;
    public final LifecycleOwner $owner;
    public final LifecycleEventObserver $observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleStateObserver observer, int kind) {
        this.kind = kind;
        this.$owner = owner;
        this.$observer = observer;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        LifecycleEventObserver observer = this.$observer;
        LifecycleOwner owner = this.$owner;
        switch (kind) {
            case 0:
                owner.getLifecycle().removeObserver(observer);
                return;
            default:
                owner.getLifecycle().removeObserver(observer);
                return;
        }
    }
}
