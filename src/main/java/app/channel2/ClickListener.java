/*
 * Handles clicks on `ChannelGroupDetailsActivity` with one `OnClickListener` class whose `kind`
 * picks the action: 0 finishes the activity, 1 calls `submitGroupName`, and any other value hides
 * the soft keyboard and then calls `confirmLeaveOrArchive(true)`.
 */
package app.channel2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1 all fall into the leave-or-archive branch.
     */
    public final int kind;
    public final ChannelGroupDetailsActivity activity;

    public ClickListener(ChannelGroupDetailsActivity activity, int i10) {
        this.kind = i10;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelGroupDetailsActivity this$0 = this.activity;
                KProperty[] kPropertyArr = ChannelGroupDetailsActivity.delegateProperties;
                // Fails with `NullPointerException` if the listener was built with a null
                // activity, before any action runs.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                ChannelGroupDetailsActivity this$02 = this.activity;
                KProperty[] kPropertyArr2 = ChannelGroupDetailsActivity.delegateProperties;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.submitGroupName();
                return;
            default:
                ChannelGroupDetailsActivity this$03 = this.activity;
                KProperty[] kPropertyArr3 = ChannelGroupDetailsActivity.delegateProperties;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The keyboard is closed through the decor view's window token. A null decor view
                // only skips the hiding, and the confirmation still follows.
                View decorView = this$03.getWindow().getDecorView();
                if (decorView != null) {
                    // "input_method" is the value of `Context.INPUT_METHOD_SERVICE`, and the flags
                    // of 0 passed to `hideSoftInputFromWindow` add no extra hide conditions.
                    InputMethodManager systemService = (InputMethodManager) this$03.getSystemService("input_method");
                    systemService.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                this$03.confirmLeaveOrArchive(true);
                return;
        }
    }
}
