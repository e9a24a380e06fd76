/*
 * Callable bound to a ChannelViewModel. Both the kind 0 branch and the default push Boolean.TRUE
 * into pendingRead and return Unit, so kind does not change the result.
 */
package app.channel;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class ChannelCallable implements Callable {
    public final int kind;
    public final ChannelViewModel model;

    public ChannelCallable(ChannelViewModel channelViewModel, int i) {
        this.kind = i;
        this.model = channelViewModel;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ChannelViewModel channelViewModel = this.model;
        switch (i) {
            case 0:
                // The model is only null-checked here, when call runs, not in the constructor.
                Intrinsics.checkNotNullParameter(channelViewModel, "this$0");
                channelViewModel.pendingRead.accept(Boolean.TRUE);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(channelViewModel, "this$0");
                channelViewModel.pendingRead.accept(Boolean.TRUE);
                return unit;
        }
    }
}
