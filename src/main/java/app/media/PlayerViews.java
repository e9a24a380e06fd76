package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;

import app.attachments.ui.PlayerViewFactory;
import app.community.ViewEventHandler;

/**
 * The player's view that [ShareMediaHelpers.VideoPlayer] shows once the thumbnail is gone.
 */
public abstract class PlayerViews {

    /**
     * The platform's player view for exoPlayer (built by PlayerViewFactory's view kind), paused and
     * resumed with the host's lifecycle event (ViewEventHandler kind 2). Bit 2 of defaults marks the
     * modifier as omitted.
     */
    public static final void PlayerSurface(ExoPlayer exoPlayer, Modifier modifier, Lifecycle.Event lifecycleEvent, Composer composer, int changed, int defaults) {
        Modifier actualModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        AndroidView_androidKt.AndroidView(new PlayerViewFactory(exoPlayer, 1), actualModifier, new ViewEventHandler(lifecycleEvent, 2), composer, 0, 0);
    }
}
