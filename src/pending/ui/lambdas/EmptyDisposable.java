package ui.lambdas;

import runtime.EffectDisposable;

/**
 * Disposable with nothing to release.
 */
public final class EmptyDisposable implements EffectDisposable {
   @Override
   public final void dispose() {
   }
}
