/*
 * A no-op DisposableEffectResult for effects that need no cleanup when they are disposed.
 */
package ui.lambdas;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyDisposable implements DisposableEffectResult {
   @Override
   public final void dispose() {
   }
}
