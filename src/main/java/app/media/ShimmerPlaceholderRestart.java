/*
 * Re-runs the shimmer placeholder composable when Compose restarts its scope, with the modifier,
 * size and flags held from the earlier call.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of [ShareMediaHelpers.ShimmerPlaceholder]: composes it again with the same arguments.
 */
public final class ShimmerPlaceholderRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final long size;
    private final int changed;

    public ShimmerPlaceholderRestart(Modifier modifier, long size, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 forces a full run of the body; there is no defaults mask here, since this
        // call takes none.
        ShareMediaHelpers.ShimmerPlaceholder(modifier, size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
