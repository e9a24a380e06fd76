package app.player.effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Releases the player when the player view leaves the composition. Written from PlayerViewFactory's
 * call, as no file of the first commit holds it; kind is kept as the caller passes it.
 */
public final class PlayerReleaseEffect implements DisposableEffectResult {
    public final ExoPlayer player;
    public final int kind;

    public PlayerReleaseEffect(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        player.release();
    }
}
