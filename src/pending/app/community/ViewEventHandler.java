package app.community;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.sync2.UploadState2;
import app.ui.BaseActivity;

import com.quaranix.messenger.android.views.AttachmentDocs;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * One callback class for several view events, chosen by kind; payload is cast to a different type
 * per kind.
 */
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
            case 0:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "string");
                ((ProducerScope) payload).trySend_JP2dKIU(text);
                return unit;
            case 1:
                UploadState2 state = (UploadState2) value;
                ((AttachmentDocs) payload).attachmentLiveData.l(state);
                return unit;
            case 2:
                t7.j0_2 playerView = (t7.j0_2) value;
                Intrinsics.checkNotNullParameter(playerView, "it");
                Lifecycle.Event event = (Lifecycle.Event) payload;
                // Kind 2 follows lifecycle: GL surfaces must be resumed and paused with the host
                // or rendering stops.
                switch (event) {
                    case ON_RESUME:
                        View resumedView = playerView.S;
                        if (resumedView instanceof GLSurfaceView) {
                            ((GLSurfaceView) resumedView).onResume();
                        }
                        break;
                    case ON_PAUSE:
                        View pausedView = playerView.S;
                        if (pausedView instanceof GLSurfaceView) {
                            ((GLSurfaceView) pausedView).onPause();
                        }
                        u5.w0_2 player = playerView.getPlayer();
                        if (player != null) {
                            // Pause stream
                            b6.f0_2 controller = (b6.f0_2) player;
                            // The player is paused when the host pauses, so playback does not
                            // continue in the background.
                            controller.a0();
                            controller.W(controller.A.e(controller.B(), false), 1, false);
                        }
                        break;
                    default:
                        break;
                }

                return unit;
            case 3:
                Boolean bool = (Boolean) value;
                BaseActivity activity = (BaseActivity) payload;
                // Hides the loading overlay only when app lock is active, outside the main
                // activity, and the value is false.
                if (activity.getAppLockTimeOutDelegate().isActive() && activity.isNotMainActivity() && !bool.booleanValue()) {
                    activity.getLoadingOverlay().setVisible(false, null);
                }
                return unit;
            default:
                IOException iOException = (IOException) value;
                Intrinsics.checkNotNullParameter(iOException, "it");
                byte[] emptyBytes = vt.b_2.a;
                ((wt.i_2) payload).r0 = true;
                return unit;
        }
    }
}
