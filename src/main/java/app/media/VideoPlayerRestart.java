/*
 * Re-runs the video player composable when Compose restarts its scope, replaying the player, both
 * URLs, the modifier, the image loader and the flags from the earlier call.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The restart block of [ShareMediaHelpers.VideoPlayer]: composes it again with the same arguments.
 */
public final class VideoPlayerRestart implements Function2<Composer, Integer, Unit> {
    private final ExoPlayer exoPlayer;
    private final String videoUrl;
    private final Modifier modifier;
    private final Function0 imageLoader;
    private final String thumbnailUrl;
    /**
     * Changed and defaults bitmasks of the earlier call, passed back so omitted parameters stay
     * omitted.
     */
    private final int changed;
    private final int defaults;

    public VideoPlayerRestart(ExoPlayer exoPlayer, String videoUrl, Modifier modifier, Function0 imageLoader, String thumbnailUrl, int changed, int defaults) {
        this.exoPlayer = exoPlayer;
        this.videoUrl = videoUrl;
        this.modifier = modifier;
        this.imageLoader = imageLoader;
        this.thumbnailUrl = thumbnailUrl;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The callee takes the flags first and thumbnailUrl before imageLoader, unlike this
        // constructor, so arguments must follow that signature by position; bit 0 forces the body
        // to run.
        ShareMediaHelpers.VideoPlayer(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults, composer, modifier, exoPlayer, videoUrl, thumbnailUrl, imageLoader);
        return Unit.INSTANCE;
    }
}
