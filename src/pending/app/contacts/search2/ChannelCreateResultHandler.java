package app.contacts.search2;

import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import common.ErrorHandler;

import nq.k_2;

import oq.q_2;
import oq.s_2;

import zp.z_2;

/**
 * type 0 resets to idle, 1 emits the created channel, any other value forwards the error. The
 * error branch does not reset the state to idle.
 */
public final class ChannelCreateResultHandler extends s_2 implements k_2 {
    public final int type;
    public final CreateChannelContactsListViewModel model;

    public ChannelCreateResultHandler(CreateChannelContactsListViewModel createChannelContactsListViewModel, int i) {
        super(1);
        this.type = i;
        this.model = createChannelContactsListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 unit = z_2.a;
        int i = this.type;
        CreateChannelContactsListViewModel model = this.model;
        switch (i) {
            case 0:
                z_2 result = (z_2) obj;
                model.contactsLiveData.i(ChannelIdle.INSTANCE);
                return unit;
            case 1:
                ChannelResponse channelResponse = (ChannelResponse) obj;
                // The response is mapped with the stored user id, so the channel is built from the
                // current user's view.
                model.contactsLiveData.i(new ChannelCreated(channelResponse.toChannel(model.sharedPrefsStorage.getUserId())));
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                ErrorHandler errorHandler = model.errorHandler;
                q_2.checkNotNull(th2);
                errorHandler.handle(th2);
                return unit;
        }
    }
}
