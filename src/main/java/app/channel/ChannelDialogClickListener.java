/*
 * Handles button clicks on two channel-screen dialogs, with the case picked by the kind code. Kind
 * 0 clears the messages adapter's highlights and dismisses the dialog. Any other kind asks the
 * view model to leave the channel and finishes the activity once leftChannel emits. Both paths
 * close the dialog themselves, and the index of the clicked button is never checked.
 */
package app.channel;

import android.content.DialogInterface;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ChannelDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ChannelBaseActivity activity;

    public ChannelDialogClickListener(ChannelBaseActivity channelBaseActivity, int kind) {
        this.kind = kind;
        this.activity = channelBaseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        ChannelBaseActivity channelBaseActivity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(channelBaseActivity, "this$0");
                KProperty[] kPropertyArr = ChannelBaseActivity.delegatedProperties;
                channelBaseActivity.getContactAdapter().clearHighlights();
                dialogInterface.dismiss();
                return;
            }
            default: {
                // Leaves the conversation for the current user
                Intrinsics.checkNotNullParameter(channelBaseActivity, "this$0");
                KProperty[] kPropertyArr = ChannelBaseActivity.delegatedProperties;
                ChannelViewModel viewModel = channelBaseActivity.getViewModel();
                String channelId = channelBaseActivity.getChannelId();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                // The current user's id comes from the view model's session preferences.
                String userId = viewModel.sessionPreferences.getUserId();
                // A blank user id sends nothing to leave the channel, but the observers below
                // still run.
                if (!StringsKt.isBlank(userId)) {
                    viewModel.leaveChannel(channelId, userId);
                }
                LiveData<Boolean> leftChannel = channelBaseActivity.getViewModel().leftChannel;
                // Any emitted value finishes the activity, including false. A new observer is
                // added on each click, and if leftChannel already holds a value, LiveData delivers
                // it to that observer at once.
                leftChannel.observe(channelBaseActivity, left -> channelBaseActivity.finish());
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
