package app.media;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The click on [ShareMediaHelpers.VideoThumbnail] inside [ShareMediaHelpers.VideoPlayer]: hides the
 * thumbnail, so the player's view shows in its place, and starts playback.
 */
public final class ThumbnailClickAction extends Lambda implements Function0 {
    public final ExoPlayer exoPlayer;
    public final MutableState showThumbnail;

    public ThumbnailClickAction(ExoPlayer exoPlayer, MutableState showThumbnail) {
        super(0);
        this.exoPlayer = exoPlayer;
        this.showThumbnail = showThumbnail;
    }

    @Override
    public final Object invoke() {
        showThumbnail.setValue(Boolean.FALSE);
        exoPlayer.play();
        return Unit.INSTANCE;
    }
}
