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
 * The kinds of the merged ViewEventHandler that nothing built constructs, moved here line for line: 0 (a search
 * text sent into a producer scope), 1 (an upload state into an attachment view's live data), 3 (the loading
 * overlay of an app-locked screen) and the default (OkHttp's internals under shrunk names). Kind 2, the player
 * view's lifecycle (PlayerViews), is built. Kept out of the build.
 */
final class ViewEventHandlerUnusedCases {

    final Object invoke(Object value, Object payload, int kind) {
        Unit unit = Unit.INSTANCE;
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
