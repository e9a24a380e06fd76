/*
 * Callable wrappers around two ChannelListViewModel actions, picked by kind, so they can run
 * through an API that expects a result; both return Unit. Kind 0 clears the stored contact and
 * channel sync markers and then calls appDatabase.d(), and every other kind passes true to
 * loadingState.
 */
package app.channellist;

import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

import java.util.concurrent.Callable;
import oq.Intrinsics;
import zp.Unit;

public final class ModelRefreshTask implements Callable {
    public final int kind;
    public final ChannelListViewModel model;

    public ModelRefreshTask(ChannelListViewModel channelListViewModel, int i) {
        this.kind = i;
        this.model = channelListViewModel;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ChannelListViewModel channelListViewModel = this.model;
                Intrinsics.checkNotNullParameter(channelListViewModel, "this$0");
                // Contact markers are cleared before channel markers, and both before the database
                // call; if one step throws, the steps after it are skipped.
                channelListViewModel.sharedPrefsStorage.clearContactSyncMarkers();
                channelListViewModel.sharedPrefsStorage.clearChannelSyncMarkers();
                channelListViewModel.appDatabase.d();
                break;
            default:
                ChannelListViewModel channelListViewModel2 = this.model;
                Intrinsics.checkNotNullParameter(channelListViewModel2, "this$0");
                // Pairs with ChannelListLoader's kind 2, which passes false to the same
                // loadingState.
                channelListViewModel2.loadingState.i(Boolean.TRUE);
                break;
        }
        // Unit is returned for every kind, since Callable must produce a value.
        return unit;
    }
}
