/*
 * Re-runs the video thumbnail composable when Compose restarts its scope, replaying the loader,
 * thumbnail URL, modifier and click action from the earlier call.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of [ShareMediaHelpers.VideoThumbnail]: composes it again with the same arguments.
 */
public final class VideoThumbnailRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 imageLoader;
    private final String thumbnailUrl;
    private final Modifier modifier;
    private final Function0 onClick;
    /**
     * Bitmasks of the earlier call; defaults keeps parameters that were left out at their defaults
     * on the re-run.
     */
    private final int changed;
    private final int defaults;

    public VideoThumbnailRestart(Function0 imageLoader, String thumbnailUrl, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.imageLoader = imageLoader;
        this.thumbnailUrl = thumbnailUrl;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 0 forces the body to run instead of skipping; invoke's own flags argument is not
        // passed on.
        ShareMediaHelpers.VideoThumbnail(imageLoader, thumbnailUrl, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
