/*
 * Re-runs the camera and gallery buttons composable when Compose restarts its scope, replaying the
 * arguments held from the earlier call.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of [ShareMediaHelpers.setFabElevationBottomContextMenuMode] (the camera and gallery buttons): composes it again with the same arguments.
 */
public final class MediaButtonsRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function0 onClickCamera;
    private final Function0 onClickGallery;
    /**
     * Bitmasks from the earlier call; defaults marks the parameters left out, so they stay at
     * their defaults on every re-run.
     */
    private final int changed;
    private final int defaults;

    public MediaButtonsRestart(Modifier modifier, Function0 onClickCamera, Function0 onClickGallery, int changed, int defaults) {
        this.modifier = modifier;
        this.onClickCamera = onClickCamera;
        this.onClickGallery = onClickGallery;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 0 of the flags forces the body to run instead of skipping; the flags passed come
        // from the earlier call, not from invoke's own argument.
        ShareMediaHelpers.setFabElevationBottomContextMenuMode(modifier, onClickCamera, onClickGallery, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
