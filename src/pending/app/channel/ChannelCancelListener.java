/*
 * Reacts to a dialog being cancelled, with the target's type set by the kind code. Kind 0 means a
 * ChannelBaseActivity whose message highlights are cleared, and any other value means a
 * CancellableHolder whose cancel is called. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package app.channel;

import android.content.DialogInterface;

import app.dialog.CancellableHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChannelCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public ChannelCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ChannelBaseActivity channelBaseActivity = (ChannelBaseActivity) target;
                Intrinsics.checkNotNullParameter(channelBaseActivity, "this$0");
                KProperty[] kPropertyArr = ChannelBaseActivity.delegatedProperties;
                channelBaseActivity.getContactAdapter().clearHighlights();
                return;
            }
            default: {
                CancellableHolder cancellableHolder = (CancellableHolder) target;
                int defaultStyle = CancellableHolder.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(cancellableHolder, "this$0");
                // Forwards the dialog's cancel to the holder's own cancel method.
                cancellableHolder.cancel();
                return;
            }
        }
    }
}
