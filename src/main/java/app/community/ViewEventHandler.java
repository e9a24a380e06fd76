/*
 * A Function1 whose kind, fixed at construction, selects what invoke does with its argument; only
 * kind 2 acts. For kind 2, the payload is a Lifecycle.Event and the argument is a PlayerView:
 * ON_RESUME resumes a GLSurfaceView video surface, ON_PAUSE pauses that surface and the player,
 * and other events change nothing. invoke returns Unit in every case.
 */
package app.community;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewEventHandler extends Lambda implements Function1 {
    public final Object payload;
    public final int kind;

    public ViewEventHandler(Object payload, int kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        final int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            case 2:
                PlayerView playerView = (PlayerView) value;
                Intrinsics.checkNotNullParameter(playerView, "it");
                // A null payload makes the enum switch throw NullPointerException, and a payload
                // of any other type fails this cast.
                Lifecycle.Event event = (Lifecycle.Event) payload;
                switch (event) {
                    case ON_RESUME:
                        // getVideoSurfaceView may return null or a view that is not GL; the
                        // instanceof check skips both. A GLSurfaceView keeps its render thread
                        // running unless the host forwards onPause and onResume to it.
                        View resumedView = playerView.getVideoSurfaceView();
                        if (resumedView instanceof GLSurfaceView) {
                            ((GLSurfaceView) resumedView).onResume();
                        }
                        break;
                    case ON_PAUSE:
                        // The surface is paused before the player, and the player step is skipped
                        // when no player is attached.
                        View pausedView = playerView.getVideoSurfaceView();
                        if (pausedView instanceof GLSurfaceView) {
                            ((GLSurfaceView) pausedView).onPause();
                        }
                        Player player = playerView.getPlayer();
                        if (player != null) {
                            // Pause stream
                            // The player is paused when the host pauses, so playback does not
                            // continue in the background.
                            player.pause();
                        }
                        break;
                    default:
                        break;
                }

                return unit;
            default:
                // merge: kinds 0, 1 and 3 wait in ViewEventHandlerUnusedCases (src/pending).
                return unit;
        }
    }
}
