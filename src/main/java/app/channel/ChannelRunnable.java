/*
 * An Rx Action whose run only branches on kind: kind 0 reads a static array from
 * ChannelBaseActivity, and no kind changes any state.
 */
package app.channel;

import io.reactivex.rxjava3.functions.Action;
import kotlin.reflect.KProperty;

public final class ChannelRunnable implements Action {
    public final int kind;

    public ChannelRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                KProperty[] kProperty = ChannelBaseActivity.pagedListUIStateProperties;
                return;
            default:
                return;
        }
    }
}
