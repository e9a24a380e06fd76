/*
 * Runnable that applies one fixed action to a loading dialog when run: either dismissing its alert
 * dialog and stopping its progress view's animation, or showing the dialog and starting an endless
 * spin on that view.
 */
package app.attachments.ui;

import android.app.Dialog;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogTask implements Runnable {
    // 0 hides the dialog, any other value shows it
    public final int mode;
    public final CoyoLoadingDialog dialog;

    public LoadingDialogTask(CoyoLoadingDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> {
                CoyoLoadingDialog loadingDialog = this.dialog;
                // Fails with NullPointerException when constructed with a null dialog, before any
                // of its fields is read.
                Intrinsics.checkNotNullParameter(loadingDialog, "this$0");
                AlertDialog dialogHolder = loadingDialog.dialog;
                // The dialog and the progress view are each optional; a null one is simply
                // skipped.
                if (dialogHolder != null) {
                    dialogHolder.dismiss();
                }
                View view = loadingDialog.progressBar;
                if (view != null) {
                    view.clearAnimation();
                }
            }
            default -> {
                CoyoLoadingDialog loadingDialog = this.dialog;
                Intrinsics.checkNotNullParameter(loadingDialog, "this$0");
                Dialog dialog = loadingDialog.dialog;
                if (dialog != null) {
                    dialog.show();
                }
                View view = loadingDialog.progressBar;
                if (view != null) {
                    // Pivot type 1 is relative to self, so 0.5 and 0.5 spin the view about its own
                    // center.
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
                    rotateAnimation.setDuration(1000);
                    // -1 repeats forever, one full turn per 1000 ms, until the hide mode clears
                    // it.
                    rotateAnimation.setRepeatCount(-1);
                    view.startAnimation(rotateAnimation);
                }
            }
        }
    }


}
