/*
 * Clears the message highlights in the activity's contact adapter whenever a dialog it is attached
 * to is dismissed.
 */
package app.channel;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChannelDismissListener implements DialogInterface.OnDismissListener {
    public final ChannelBaseActivity activity;

    public ChannelDismissListener(ChannelBaseActivity channelBaseActivity) {
        this.activity = channelBaseActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ChannelBaseActivity channelBaseActivity = this.activity;
        Intrinsics.checkNotNullParameter(channelBaseActivity, "this$0");
        KProperty[] kPropertyArr = ChannelBaseActivity.delegatedProperties;
        // Android also dismisses a dialog after cancelling it, so this runs after a cancel as
        // well, and can repeat the clearing done by a cancel listener.
        channelBaseActivity.getContactAdapter().clearHighlights();
    }
}
