/*
 * Runs as a Listener callback: whatever result arrives, the given texture and surface are released
 * and the player's open-surface count is lowered.
 */
package app.media2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.listener.Listener;

// Releases the input surface and its texture once the consumer is done with them.
public final class SurfaceReleaser implements Listener {
    public final OnClickBookmarkItemListener player;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(OnClickBookmarkItemListener player, SurfaceTexture surfaceTexture, Surface surface) {
        this.player = player;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object result) {
        // The frame listener is cleared first so no callback reaches a released texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        player.openSurfaceCount--;
        // Called after the decrement so it sees the updated count.
        player.releaseIfUnused();
    }
}
